/*
 * Abstract DataBinder base that holds the negative button, the positive button and the
 * ConstraintLayout root of a two-button layout. It passes zero local fields to DataBinder, and
 * ProceedDialogBinding adds the dirty-flag handling on top of it.
 */
package app.binding;

import android.view.View;

import databinding.DataBinder;

public abstract class ButtonPanelBinding extends DataBinder {

    // views
    public final android.widget.Button negativeButton;
    public final android.widget.Button positiveButton;
    public final androidx.constraintlayout.widget.ConstraintLayout dialogRoot;
    public ButtonPanelBinding(Object _bindingComponent, View _root,
                                 android.widget.Button negativeButton, android.widget.Button positiveButton,
                                 androidx.constraintlayout.widget.ConstraintLayout dialogRoot) {
        super(0, _root, _bindingComponent);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.dialogRoot = dialogRoot;
    }

}
