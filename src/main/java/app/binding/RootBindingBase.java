/*
 * Field-less DataBinder base that lets subclasses choose their local field count. Bindings refer
 * to their included layouts through this type.
 */
package app.binding;

import android.view.View;

import databinding.DataBinder;

public abstract class RootBindingBase extends DataBinder {

    public RootBindingBase(int _localFieldCount, View root, Object bindingComponent) {
        super(_localFieldCount, root, bindingComponent);
    }
}
