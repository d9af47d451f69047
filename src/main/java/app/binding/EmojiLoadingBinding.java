/*
 * Binds a loading layout whose image view, in slot 1, becomes clickableView in
 * AbstractClickableBinding and receives the ic_emoji drawable. The constructor maps five slots and
 * type-checks the title, guideline and progress bar that have no fields. It then clears the image
 * and root tags, stores the binding on the root and sets bit 0x1. Each executeBindings pass copies
 * and clears the flags under the lock, so passes with no invalidateAll in between do no work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import app.ringtones.RingtoneUtils;
import databinding.DataBinder;

public final class EmojiLoadingBinding extends AbstractClickableBinding {

    /**
     * Ids fill slots 2 to 4. Slot 0 is the root, and slot 1, the image, has no id entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_header_title, 2);
        sViewsWithIds.put(R.id.guideline90, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
    }

    public EmojiLoadingBinding(View root) {
        this(root, DataBinder.mapBindings(root, 5, null, sViewsWithIds));
    }

    private EmojiLoadingBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1]);
        // views without fields are still type-checked
        Guideline guideline = (Guideline) bindings[3];
        ProgressBar loadingBar = (ProgressBar) bindings[4];
        TextView headerTitle = (TextView) bindings[2];
        this.clickableView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit this class tests. For example, flags of 0x1 after invalidateAll load
        // the image, while 0 skips the load; the drawable is resolved from the image view's own
        // context.
        if ((dirtyFlags & 0x1L) != 0) {
            RingtoneUtils.loadImage((ImageView) clickableView,
                    androidx.core.content.ContextCompat.getDrawable(clickableView.getContext(), R.drawable.ic_emoji));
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
