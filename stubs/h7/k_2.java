// Stand-in for the UMP consent SDK's task that hands a code to the app's form-dismissed listener.
package h7;

import listeners.ConsentFormDismissListener;

public final class k_2 implements Runnable {
    private final ConsentFormDismissListener listener;
    private final int code;

    public k_2(ConsentFormDismissListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(code);
    }
}
