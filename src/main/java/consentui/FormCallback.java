package consentui;

import common.ConsentFormSpec;
import listeners.ActivityDialogListener;
import listeners.ConsentFormDismissListener;

/**
 * The app's load and failure callback for the consent form that TaskWrapper builds at the main
 * screen's start: a loaded form is shown and consent gathering ends when it is dismissed; a
 * failure ends consent gathering at once. Either way the app's listener is told.
 */
public final class FormCallback {
    private final widgets.ConsentManager manager;

    public FormCallback(widgets.ConsentManager manager) {
        this.manager = manager;
    }

    public void handle(Object result) {
        ActivityDialogListener listener = manager.listener;
        if (listener == null) {
            return;
        }
        if (result instanceof ConsentFormSpec) {
            ((ConsentFormSpec) result).a(manager.activity, new ConsentFormDismissListener(listener.activity) {
                @Override
                public void onConsentFormDismissed(Integer code) {
                    super.onConsentFormDismissed(code);
                    ready(listener);
                }
            });
        } else {
            ready(listener);
        }
    }

    private void ready(ActivityDialogListener listener) {
        manager.complete();
        listener.onConsentReady();
    }
}
