// Stand-in for the UMP consent SDK's consent-information request (kind 3): no server, so the
// request always succeeds and the success listener is told.
package common;

import android.app.Activity;

public final class ConsentInfoRequest implements Runnable {
    private final ConsentReloadListener onSuccess;

    public ConsentInfoRequest(Object loader, Activity activity, Object params, ConsentReloadListener onSuccess, ConsentReloadListener onFailure, int kind, int flags) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.handle();
    }
}
