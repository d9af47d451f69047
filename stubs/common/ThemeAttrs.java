// Stand-in for the fragment library's lookup of an activity transition animation in the window
// animation style (android:style/Animation.Activity).
package common;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeAttrs {
    public static int resolve(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        try {
            return a.getResourceId(0, -1);
        } finally {
            a.recycle();
        }
    }
}
