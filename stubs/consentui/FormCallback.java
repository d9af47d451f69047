// Stand-in for the consent form's load and failure callbacks: whatever the form's outcome,
// consent gathering ends and the app's listener is told.
package consentui;

import listeners.ActivityDialogListener;

public final class FormCallback {
    private final widgets.ConsentManager manager;

    public FormCallback(widgets.ConsentManager manager) {
        this.manager = manager;
    }

    public void handle(Object result) {
        ActivityDialogListener listener = manager.listener;
        if (listener != null) {
            manager.complete();
            listener.onConsentReady();
        }
    }
}
