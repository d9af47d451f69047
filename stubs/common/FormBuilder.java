// Stand-in for the UMP consent SDK's form builder. No form can be shown here, so every build
// reports a form error to the failure callback.
package common;

import com.google.android.gms.internal.consent_sdk.zzi;

public final class FormBuilder {
    public void build(consentui.FormCallback onLoaded, consentui.FormCallback onFailed) {
        onFailed.handle(new zzi(1, "No consent form is available.").a());
    }
}
