// Stand-in for the fragment library's DefaultSpecialEffectsController (app.remote.EffectsController).
package androidx.fragment.app;

import android.view.ViewGroup;

public final class b_2 extends app.remote.EffectsController {
    public b_2(ViewGroup container) {
        super(container);
    }
}
