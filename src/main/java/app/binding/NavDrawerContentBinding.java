/*
 * Binds the navigation drawer content. Eleven slots are mapped; nine come from the id table, and
 * slot 1, the header icon, has no id entry. The slots are then passed to NavDrawerBaseBinding. The
 * only bound data is the header image: whenever bit 0x1 is dirty, executeBindings loads the
 * ic_emoji drawable into headerIcon through RingtoneUtils.loadImage. An including binding such as
 * MainActivityBinding can hold it through the NavDrawerBaseBinding type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import app.ringtones.RingtoneUtils;
import databinding.DataBinder;

public final class NavDrawerContentBinding extends NavDrawerBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_header_title, 3);
        sViewsWithIds.put(R.id.line_divider, 4);
        sViewsWithIds.put(R.id.nav_language, 5);
        sViewsWithIds.put(R.id.nav_privacy_policy, 6);
        sViewsWithIds.put(R.id.nav_share_app, 7);
        sViewsWithIds.put(R.id.nav_rate_us, 8);
        sViewsWithIds.put(R.id.nav_feedback, 9);
        sViewsWithIds.put(R.id.tv_nav_version_name, 10);
    }

    public NavDrawerContentBinding(View root) {
        // The eleven slots are the root in slot 0, the unlisted icon in slot 1 and the ids in
        // slots 2 to 10.
        this(root, DataBinder.mapBindings(root, 11, null, sViewsWithIds));
    }

    private NavDrawerContentBinding(View root, Object[] bindings) {
        // The argument order follows NavDrawerBaseBinding's constructor, not slot order. Slot 2
        // comes before slot 1, and feedback (slot 9) comes before language (slot 5).
        super(null, root
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (View) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]);
        // the header title has no field but is still type-checked
        TextView headerTitle = (TextView) bindings[3];
        // Of the views kept in fields, only headerIcon has its tag cleared, and it is also the
        // only view executeBindings writes to.
        this.headerIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and reset under the lock, and the image is loaded outside it. An
        // invalidateAll that arrives during the load sets 0x1 again for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            RingtoneUtils.loadImage(headerIcon,
                    androidx.core.content.ContextCompat.getDrawable(headerIcon.getContext(),
                            R.drawable.ic_emoji));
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
