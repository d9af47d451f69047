// Stand-in for the UMP consent SDK's consent-information request (kind 3): no server, so the
// request always succeeds and the success listener is told.
package p0;

import android.app.Activity;

public final class j1_2 implements Runnable {
    private final m3.b_2 onSuccess;

    public j1_2(Object loader, Activity activity, Object params, m3.b_2 onSuccess, m3.b_2 onFailure, int kind, int flags) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.handle();
    }
}
