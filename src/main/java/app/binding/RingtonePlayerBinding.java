/*
 * Concrete PlayerBaseBinding whose constructor forwards already-found player views to the base
 * class. Its dirty-flag methods set 0x1 on invalidateAll, report it in hasPendingBindings and
 * clear it in executeBindings, without writing anything to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

public final class RingtonePlayerBinding extends PlayerBaseBinding {

    /**
     * Lists the title, seek bar and three button ids in slots 1 to 5. The constructor here takes
     * the views directly and does not map them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This field starts at 0, so the binding is not pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_title_ringtone, 1);
        sViewsWithIds.put(R.id.seekBar, 2);
        sViewsWithIds.put(R.id.buttonPrevious, 3);
        sViewsWithIds.put(R.id.buttonPlayPause, 4);
        sViewsWithIds.put(R.id.buttonNext, 5);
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

    /**
     * The argument order matches PlayerBaseBinding: previous, play/pause, next, root, seek bar,
     * title. This differs from the slot order in sViewsWithIds.
     */
    public RingtonePlayerBinding(Object _bindingComponent, View _root, ImageView previousButton,
                                 ImageView playPauseButton, ImageView nextButton, ConstraintLayout playerRoot,
                                 SeekBar seekBar, TextView titleText) {
        super(_bindingComponent, _root, previousButton, playPauseButton, nextButton, playerRoot, seekBar, titleText);
    }
}
