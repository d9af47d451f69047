/*
 * Binds a music dialog layout without writing data to its views. Five slots are mapped by id. The
 * view with id btn_cancel (slot 4) is stored in the inherited field named icon, and the main
 * LinearLayout is stored as optionsContainer. The animation and message views get no field. A
 * rebind only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.telbetra.funnyprank.funnysounds.walrustech.R;

import databinding.DataBinder;

public final class MusicDialogBinding extends SimpleDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 sets every bit until the constructor's invalidateAll sets exactly 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mainLayoutDialog, 1);
        sViewsWithIds.put(R.id.animationViewMusic, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    public MusicDialogBinding(View root) {
        this(root, DataBinder.mapBindings(root, 5, null, sViewsWithIds));
    }

    private MusicDialogBinding(View root, Object[] bindings) {
        super(null, root
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]);
        // views without fields are still type-checked
        LottieAnimationView animationView = (LottieAnimationView) bindings[2];
        TextView messageText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a rebind does; hasPendingBindings then returns false.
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
