/*
 * Abstract base for a list row with an icon, a ConstraintLayout container and a title, plus public
 * OptionModel and ListItemModel variables. Subclasses implement bindModel to store a ListItemModel
 * and schedule a rebind, as OptionItemBinding does.
 */
package app.binding;

import android.view.View;

import app.binding.lists.ListItemModel;
import app.binding.models.OptionModel;
import databinding.DataBinder;

public abstract class ListItemBinding extends DataBinder {

    public OptionModel optionModel;
    public ListItemModel listModel;
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public ListItemBinding(Object _bindingComponent, View _root,
                              android.widget.ImageView icon, androidx.constraintlayout.widget.ConstraintLayout container,
                              com.google.android.material.textview.MaterialTextView titleText) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void bindModel(ListItemModel listModel);

}
