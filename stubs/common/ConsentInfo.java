// Stand-in for the UMP consent SDK's consent information: answers only from what the app stored
// (consent_status, privacy_options_requirement_status, consent_form_available); grants nothing.
package common;

import android.content.Context;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

public final class ConsentInfo {
    public final ConsentStorage storage;
    public final FormLoader formLoader;
    // The short names PolicyConsentAction uses: b the request loader (the storage), c the form
    // manager, e the lock of g (a retry request is in progress), h the request's parameters (none).
    public final ConsentStorage b;
    public final FormLoader c;
    public final Object e = new Object();
    public boolean g;
    public final Object h = null;
    private boolean updateCalled;

    ConsentInfo(ConsentStorage storage, FormLoader formLoader) {
        this.storage = storage;
        this.formLoader = formLoader;
        this.b = storage;
        this.c = formLoader;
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
    public void requestUpdate(com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener listener) {
        reloadForm();
        listener.onConsentInfoUpdateSuccess();
    }

    public void reloadForm() {
        updateCalled = true;
        boolean available = storage.prefs.getBoolean("consent_form_available", false);
        formLoader.pendingForm.set(available ? new ConsentFormSpec() : null);
    }

    public PrivacyOptionsRequirementStatus a() {
        return privacyOptionsStatus();
    }

    /** Whether the consent information was ever updated. */
    public boolean c() {
        return updateCalled;
    }

    public boolean d() {
        synchronized (e) {
            return g;
        }
    }

    public void b(boolean retrying) {
        synchronized (e) {
            g = retrying;
        }
    }
}
