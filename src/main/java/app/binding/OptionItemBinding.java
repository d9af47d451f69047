/*
 * Binds one option row. The container gets a debounced click handler built around this binding,
 * and the icon, title text and title colour are filled from the optionModel field. Dirty bits
 * choose what runs: 0x4, set by invalidateAll, attaches the click handler again and, like 0x1,
 * rewrites the icon and title. bindModel stores the ListItemModel, sets 0x2, notifies and requests
 * a rebind. Each pass copies and clears the flags under the lock before doing any work.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;
import com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.binding.DebouncedClickBindingAdapter;
import com.google.android.material.textview.MaterialTextView;

import app.binding.adapters.BindingAdapters;
import app.binding.callbacks.ClickHandler;
import app.binding.callbacks.ModelBindable;
import app.binding.lists.ListItemModel;
import app.binding.models.OptionModel;
import app.ringtones.RingtoneUtils;
import databinding.DataBinder;

public final class OptionItemBinding extends ListItemBinding implements ModelBindable {

    public final ClickHandler mListener;
    // bit 1: option model, bit 2: list model, bit 3: all views
    public long mDirtyFlags = -1L;

    public OptionItemBinding(View root) {
        // There are three slots: 0 the container, 1 the icon and 2 the title. Neither an include
        // table nor an id table is passed.
        this(root, DataBinder.mapBindings(root, 3, null, null));
    }

    private OptionItemBinding(View root, Object[] bindings) {
        super(null, root,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[2]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler is created after the views are assigned and before invalidateAll, so the
        // first pass with bit 0x4 has a listener to attach.
        mListener = new ClickHandler(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final void bindModel(ListItemModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value below comes from the same model even
        // if the field is reassigned during the pass.
        final OptionModel optionModel = this.optionModel;

        // These defaults stay in place when optionModel is null: icon resource 0, not selected and
        // a null title.
        int optionModelIconRes = 0;
        boolean optionModelSelected = false;
        java.lang.String optionModelTitle = null;
        int titleTextTextColor = 0;

        // 0x5 is 0x1 combined with 0x4. For example, after invalidateAll the flags are 0x4, and
        // 0x4 & 0x5 = 0x4, which is non-zero, so the values are read. The title colour resolves to
        // R.color.black whichever value selected has.
        if ((dirtyFlags & 0x5L) != 0) {

            if (optionModel != null) {
                // read optionModel.iconRes
                optionModelIconRes = optionModel.iconRes;
                // read optionModel.selected
                optionModelSelected = optionModel.selected;
                // read optionModel.title
                optionModelTitle = optionModel.title;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (optionModelSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read optionModel.selected ? @color/black : @color/black
            titleTextTextColor = (optionModelSelected ? titleText : titleText).getContext().getColor(R.color.black);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no model this passes resource 0, and RingtoneUtils.loadImageResource decides
            // how that is shown.
            RingtoneUtils.loadImageResource(this.icon,
                    optionModelIconRes);
            BindingAdapters.setText(this.titleText,
                    optionModelTitle);
            this.titleText.setTextColor(titleTextTextColor);
        }
        // The click handler is attached again only when bit 0x4 is set, not on a 0x1 change.
        if ((dirtyFlags & 0x4L) != 0) {
            DebouncedClickBindingAdapter.setDebouncedClick(this.container
                    , mListener
            );
        }
    }

}
