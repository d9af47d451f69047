/*
 * Binds a layout with a recycler view and a loading bar: the constructor maps three views, gives
 * them to the base class, tags the root with this binding and marks it dirty. executeBindings only
 * zeroes mDirtyFlags under the lock, and hasPendingBindings reports whether the flags are nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

public final class ProgressRecyclerBinding extends AbstractProgressRecyclerBinding {

  public long mDirtyFlags = -1L;

  public ProgressRecyclerBinding(View _root) {
    // The array size 3 covers the root plus the two ids registered in viewIndexById.
    this(_root, mapBindings(_root, 3, null, viewIndexById));
  }

  private ProgressRecyclerBinding(View _root, Object[] bindings) {
    // Slot 2, pb_loading, is cast to the ProgressBar and slot 1, recyclerView, to the
    // RecyclerView, matching the base constructor's parameter order.
    super(null, _root, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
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
    viewIndexById.put(R.id.recyclerView, 1);
    viewIndexById.put(R.id.pb_loading, 2);
  }
}
