// Stand-in for the fragment library's SpecialEffectsController: the container the effects run in.
package app.remote;

import android.view.ViewGroup;

public class EffectsController {
    public final ViewGroup container;

    public EffectsController(ViewGroup container) {
        this.container = container;
    }
}
