// Stand-in for the UMP consent SDK's main-thread helpers: a() checks the thread (common.ThreadChecks),
// a is the main-thread handler.
package h7;

import android.os.Handler;
import android.os.Looper;

public final class z_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        common.ThreadChecks.assertMainThread();
    }
}
