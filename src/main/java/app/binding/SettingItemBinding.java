/*
 * Abstract base for a settings row with icon, arrow, ConstraintLayout container, title and
 * subtitle views, plus a public settingModel variable. SettingOptionBinding reads that variable on
 * a pass whose dirty flags hit 0x3, so reassigning it shows only after such a pass.
 */
package app.binding;

import android.view.View;

import app.binding.models.SettingModel;
import databinding.DataBinder;

public abstract class SettingItemBinding extends DataBinder {

    // variables
    public SettingModel settingModel;
    // views
    public final android.widget.ImageView icon;
    public final android.widget.ImageView arrow;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public SettingItemBinding(Object _bindingComponent, View _root, android.widget.ImageView icon,
                                 android.widget.ImageView arrow, androidx.constraintlayout.widget.ConstraintLayout container,
                                 android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.arrow = arrow;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
