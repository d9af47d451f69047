package clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's click helpers: a plain click, and a debounced one that drops a click coming within
 * DEBOUNCE_MS of the last one taken on that view.
 */
public abstract class ViewClickHelper {
    public static final long DEBOUNCE_MS = 600L;

    public static void setOnClick(View view, Function0<Unit> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    public static void setOnDebouncedClick(View view, Function0<Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -DEBOUNCE_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick >= DEBOUNCE_MS) {
                    lastClick = now;
                    action.invoke();
                }
            }
        });
    }
}
