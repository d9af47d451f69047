// Stand-in for the UMP consent SDK's storage: the preferences where the consent answers are kept.
package common;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentStorage {
    public final SharedPreferences prefs;
    /** Where a consent-information request runs (no server: on the main thread). */
    public final Executor w = new Handler(Looper.getMainLooper())::post;

    public ConsentStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
