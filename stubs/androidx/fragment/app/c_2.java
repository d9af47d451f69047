// Stand-in for the fragment library's Fragment internals the special effects read: its animation
// info (c0), its view (Y) and setAnimations (P).
package androidx.fragment.app;

import android.view.ViewGroup;

import app.remote.AnimationInfo;

public class c_2 {
    public AnimationInfo c0;
    public ViewGroup Y;

    /** Sets the four animation ids; all zero with no info yet creates none. */
    public final void P(int enter, int exit, int popEnter, int popExit) {
        if (c0 == null && enter == 0 && exit == 0 && popEnter == 0 && popExit == 0) {
            return;
        }
        if (c0 == null) {
            c0 = new AnimationInfo();
        }
        c0.enterAnim = enter;
        c0.exitAnim = exit;
        c0.popEnterAnim = popEnter;
        c0.popExitAnim = popExit;
    }
}
