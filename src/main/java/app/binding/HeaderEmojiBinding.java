/*
 * Binds the emoji header layout: the constructor maps five views, tags the root with this binding
 * and marks it dirty, and executeBindings later loads the emoji drawable into the clickable image.
 * The dirty flags in mDirtyFlags are guarded by this object's lock; invalidateAll sets them and
 * requests a rebind, executeBindings reads and clears them, and hasPendingBindings reports whether
 * any remain set.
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

public final class HeaderEmojiBinding extends AbstractClickableBinding {

  public long mDirtyFlags = -1L;

  public HeaderEmojiBinding(View _root) {
    this(_root, mapBindings(_root, 5, null, viewIndexById));
  }

  private HeaderEmojiBinding(View _root, Object[] bindings) {
    super(null, _root, (ImageView) bindings[1]);
    Guideline guideline90 = ((Guideline) bindings[3]);
    ProgressBar loadingBar = ((ProgressBar) bindings[4]);
    TextView headerTitle = ((TextView) bindings[2]);
    // Clears the view's tag after mapping, as is done for the root layout on the next line.
    clickableView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock so the image load runs outside it; an
    // invalidateAll that arrives in the meantime sets bit 1 again and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The emoji image loads only when bit 1 is set, as after invalidateAll or on the first pass
    // from -1.
    if ((dirtyFlags & 0x1L) != 0) {

        // The drawable is resolved with the image view's own context, then handed to
        // RingtoneUtils.loadImage together with that view.
        app.ringtones.RingtoneUtils.loadImage(((ImageView) clickableView), androidx.core.content.ContextCompat.getDrawable(clickableView.getContext(), R.drawable.ic_emoji));
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public static final SparseIntArray viewIndexById = new SparseIntArray();
  static {
    viewIndexById.put(R.id.tv_header_title, 2);
    viewIndexById.put(R.id.guideline90, 3);
    viewIndexById.put(R.id.pb_loading, 4);
  }
}
