// Stand-in for the UMP consent SDK's consent information: answers only from what the app stored
// (consent_status, privacy_options_requirement_status, consent_form_available); grants nothing.
package common;

import android.content.Context;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

public final class ConsentInfo {
    public final ConsentStorage storage;
    public final FormLoader formLoader;

    ConsentInfo(ConsentStorage storage, FormLoader formLoader) {
        this.storage = storage;
        this.formLoader = formLoader;
    }

    public static ConsentInfo of(Context context) {
        return ConsentComponents.from(context).consentInfo;
    }

    public boolean hasStatus() {
        return storage.prefs.contains("consent_status");
    }

    public PrivacyOptionsRequirementStatus privacyOptionsStatus() {
        int stored = storage.prefs.getInt("privacy_options_requirement_status", 0);
        PrivacyOptionsRequirementStatus[] values = PrivacyOptionsRequirementStatus.values();
        return stored >= 0 && stored < values.length ? values[stored] : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    /** No server: the stored answers stand; a form is pending only when one was stored as available. */
    public void requestUpdate(consent.ConsentUpdateListener listener) {
        boolean available = storage.prefs.getBoolean("consent_form_available", false);
        formLoader.pendingForm.set(available ? new ConsentFormSpec() : null);
        listener.updateConsentState();
    }
}
