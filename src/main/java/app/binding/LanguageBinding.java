/*
 * Binds the language screen, which includes a loading_ad layout whose child binding is kept in
 * mboundView2. The constructor passes the frame container, the continue button and the recycler
 * view to AbstractFrameButtonBinding. It also links the child back through containingBinding and
 * marks both bindings dirty. Invalidation, pending checks and execution all pass through to the
 * child, so the included layout rebinds together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import databinding.DataBinder;
import includes.IncludedLayouts;

public final class LanguageBinding extends AbstractFrameButtonBinding {

    /**
     * The include entry ties index 1 to slot 2 and the loading_ad layout. The constructor later
     * reads slot 1 as a FrameLayout and slot 2 as a RootBindingBase.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RootBindingBase mboundView2;

    static {
        String[] loadingAdLayouts = {"loading_ad"};
        sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.loading_ad}, loadingAdLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_text, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
        sViewsWithIds.put(R.id.lang_recyclerview, 5);
    }

    public LanguageBinding(View root) {
        this(root, DataBinder.mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private LanguageBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[1], (Button) bindings[4], (RecyclerView) bindings[5]);
        // the message text has no field but is still type-checked
        TextView messageText = (TextView) bindings[3];
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The back-link to this binding is set only when the include produced a child binding.
        this.mboundView2 = (RootBindingBase) bindings[2];
        if (this.mboundView2 != null) {
            this.mboundView2.containingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child's bindings are run after this binding clears its own flags. This class writes
        // nothing to its own views.
        this.mboundView2.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending for this binding too.
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is marked dirty before the rebind is requested, so the rebind's call to the
        // child's executePendingBindings finds the child dirty as well.
        this.mboundView2.invalidateAll();
        requestRebind();
    }
}
