/*
 * Abstract DataBinder base that holds a consent button, a close button and the RelativeLayout
 * root, with zero local fields. ConsentFormBinding extends it and adds the dirty-flag methods.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import databinding.DataBinder;

public abstract class ConsentBaseBinding extends DataBinder {

    public final android.widget.Button consentButton;
    public final android.widget.Button closeButton;
    public final RelativeLayout consentRoot;

    public ConsentBaseBinding(Object _bindingComponent, View _root, android.widget.Button consentButton,
                                 android.widget.Button closeButton, RelativeLayout consentRoot) {
        super(0, _root, _bindingComponent);
        this.consentButton = consentButton;
        this.closeButton = closeButton;
        this.consentRoot = consentRoot;
    }

}
