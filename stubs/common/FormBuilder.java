// Stand-in for the UMP consent SDK's form builder: hands its session's form to the load callback,
// or reports a form error to the failure callback when the session has none.
package common;

import com.google.android.gms.internal.consent_sdk.zzi;

public final class FormBuilder {
    private final widgets.FormSession session;

    FormBuilder(widgets.FormSession session) {
        this.session = session;
    }

    public void build(consentui.FormCallback onLoaded, consentui.FormCallback onFailed) {
        if (session.formSpec != null) {
            onLoaded.handle(session.formSpec);
        } else {
            onFailed.handle(new zzi(1, "No consent form is available.").a());
        }
    }
}
