/*
 * Abstract DataBinder base holding an ImageView named icon and a LinearLayout named
 * optionsContainer, with zero local fields. MusicDialogBinding fills both fields.
 */
package app.binding;

import android.view.View;

import databinding.DataBinder;

public abstract class SimpleDialogBaseBinding extends DataBinder {

    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout optionsContainer;

    public SimpleDialogBaseBinding(Object _bindingComponent, View _root,
                                      android.widget.ImageView icon, android.widget.LinearLayout optionsContainer) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.optionsContainer = optionsContainer;
    }

}
