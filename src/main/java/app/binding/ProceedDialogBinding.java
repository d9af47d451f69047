/*
 * Concrete ButtonPanelBinding for a proceed dialog. Its constructor only forwards views it is
 * given. It keeps a table of four ids and the dirty-flag methods, and writes no data to views on a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

public final class ProceedDialogBinding extends ButtonPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This field starts at 0, so nothing counts as pending until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.animationViewMusic, 1);
        sViewsWithIds.put(R.id.dialogMessage, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnProceed, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the only work done, since there are no bound expressions.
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

    public ProceedDialogBinding(Object _bindingComponent, View _root, Button negativeButton, Button positiveButton,
                                ConstraintLayout dialogRoot) {
        super(_bindingComponent, _root, negativeButton, positiveButton, dialogRoot);
    }
}
