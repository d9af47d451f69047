/*
 * Abstract DataBinder base holding a single FragmentContainerView, with zero local fields.
 * SplashFragmentBinding fills it from its mapped slots.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import databinding.DataBinder;

public abstract class SplashBaseBinding extends DataBinder {
    public final FragmentContainerView splashContainer;
    public SplashBaseBinding(Object _bindingComponent, View _root,
                                FragmentContainerView splashContainer) {
        super(0, _root, _bindingComponent);
        this.splashContainer = splashContainer;
    }

}
