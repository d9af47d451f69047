package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.telbetra.funnyprank.funnysounds.walrustech.R;

public final class DialogMusicBinding extends AbstractDialogBinding {

  /**
   * Starts as -1 so every bit reads as dirty until the constructor's call to invalidateAll sets it
   * to 1.
   */
  public long mDirtyFlags = -1L;

  public DialogMusicBinding(View _root) {
    // Five slots: the root at 0 plus the four ids mapped in viewIndexById.
    this(_root, mapBindings(_root, 5, null, viewIndexById));
  }

  // Views found once by mapBindings, indexed as in viewIndexById (0 is the root)
  private DialogMusicBinding(View _root, Object[] bindings) {
    // Index 4 is btn_cancel, 1 is mainLayoutDialog and 3 is tv_message; each cast fails if the
    // layout changes that view's type.
    super(null, _root, (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3]);
    LottieAnimationView animationViewMusic = ((LottieAnimationView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // This layout has no expressions to apply, so executeBindings only clears the flag.
      mDirtyFlags = 0;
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
    viewIndexById.put(R.id.mainLayoutDialog, 1);
    viewIndexById.put(R.id.animationViewMusic, 2);
    viewIndexById.put(R.id.tv_message, 3);
    viewIndexById.put(R.id.btn_cancel, 4);
  }
}
