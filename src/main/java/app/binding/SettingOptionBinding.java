/*
 * Binds a settings row from settingModel and two listeners. executeBindings copies and clears the
 * dirty flags under the lock. When bit 0x1 or 0x2 is set, it writes the icon, title and subtitle.
 * When 0x2 is set, it also loads the arrow drawable and attaches viewModel to the title and
 * itemClickListener to the subtitle. invalidateAll sets 0x2, so it triggers both groups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import app.binding.adapters.BindingAdapters;
import app.binding.models.SettingModel;
import app.binding.switches.SwitchListener;
import app.binding.toggle.ToggleListener;
import app.ringtones.RingtoneUtils;

public final class SettingOptionBinding extends SettingItemBinding {

    public ToggleListener viewModel;
    public SwitchListener itemClickListener;
    /**
     * This field starts at 0, and in this class only invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local so that all three values come from one model.
        final SettingModel settingModel = this.settingModel;
        // Masking with 0x3 tests for either bit. For example, after invalidateAll, 0x2 & 0x3 =
        // 0x2, so the model is read again.
        long settingModelDirty = dirtyFlags & 0x3L;

        int settingModelIconRes;
        java.lang.String settingModelSubtitle;
        java.lang.String settingModelTitle;

        // A null model or a missed mask yields icon 0 and null texts. These values are written
        // only when the mask hit.
        if (settingModelDirty != 0 && settingModel != null) {
            // read settingModel.iconRes
            settingModelIconRes = settingModel.iconRes;
            // read settingModel.subtitle
            settingModelSubtitle = settingModel.subtitle;
            // read settingModel.title
            settingModelTitle = settingModel.title;
        } else {
            settingModelSubtitle = null;
            settingModelIconRes = 0;
            settingModelTitle = null;
        }
        if (settingModelDirty != 0) {
            RingtoneUtils.loadImageResource(this.icon,
                    settingModelIconRes);
            BindingAdapters.setText(this.titleText,
                    settingModelTitle);
            BindingAdapters.setText(this.subtitleText,
                    settingModelSubtitle);
        }
        // The listeners are read from their fields at pass time. Assigning viewModel or
        // itemClickListener later takes effect only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            RingtoneUtils.loadImage(arrow,
                    androidx.core.content.ContextCompat.getDrawable(arrow.getContext(), R.drawable.ic_setting_option));
            BindingAdapters.bindListener(this.titleText,
                    this.viewModel);
            BindingAdapters.bindListener(this.subtitleText,
                    this.itemClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public SettingOptionBinding(Object _bindingComponent, View _root, ImageView icon, ImageView arrow,
                                ConstraintLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, icon, arrow, container, titleText, subtitleText);
    }
}
