/*
 * Binds a layout made of a ConstraintLayout root and one FragmentContainerView. Two slots are
 * mapped and the container found by id goes to SplashBaseBinding. The root's tag is cleared, the
 * binding is stored on the root and it is marked dirty. A rebind only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import databinding.DataBinder;

public final class SplashFragmentBinding extends SplashBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 marks every bit until invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fcv_container_splash, 1);
    }

    public SplashFragmentBinding(View root) {
        // There are two slots: 0 is the root layout and 1 is the container from the id table.
        this(root, DataBinder.mapBindings(root, 2, null, sViewsWithIds));
    }

    private SplashFragmentBinding(View root, Object[] bindings) {
        super(null, root,
                (FragmentContainerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
