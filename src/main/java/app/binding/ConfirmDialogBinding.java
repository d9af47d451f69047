/*
 * Binds a confirm dialog layout without writing any data to its views. The public constructor maps
 * five slots out of the root using the id table. The private constructor casts them, hands the
 * proceed button to AbstractClickableBinding, stores the binding on the root and marks it dirty. A
 * rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import databinding.DataBinder;

public final class ConfirmDialogBinding extends AbstractClickableBinding {

    /**
     * Maps view ids to slots 1 to 4. Slot 0 is not listed here; the constructor reads it as the
     * ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 sets every bit. invalidateAll narrows it to 0x1, and executeBindings clears it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.dialog_message, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_proceed, 4);
    }

    public ConfirmDialogBinding(View root) {
        this(root, DataBinder.mapBindings(root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        // Only the proceed button (slot 4) becomes a field. The title, message and cancel slots
        // are just cast.
        super(null, root,
                (Button) bindings[4]);
        // views without fields are still type-checked
        Button cancelButton = (Button) bindings[3];
        TextView dialogMessage = (TextView) bindings[2];
        TextView dialogTitle = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so this only resets the flags. hasPendingBindings then returns
        // false until the next invalidateAll.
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
