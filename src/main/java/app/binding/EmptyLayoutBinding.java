/*
 * Binds a layout whose only mapped view is its LinearLayout root. The root's tag is cleared, the
 * binding is stored on the root and it is marked dirty; a rebind writes nothing and only clears
 * the flags.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import databinding.DataBinder;

public final class EmptyLayoutBinding extends RootBindingBase {

    public long mDirtyFlags = -1L;

    public EmptyLayoutBinding(View root) {
        // Asks for one slot, the root, with neither an include table nor an id table.
        this(root, DataBinder.mapBindings(root, 1, null, null));
    }

    private EmptyLayoutBinding(View root, Object[] bindings) {
        super(0, root, null
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
