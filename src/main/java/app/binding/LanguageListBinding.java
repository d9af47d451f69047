/*
 * Binds the language selection layout: the constructor maps four views, hands the continue text
 * and recycler view to the base class, tags the root with this binding and marks it dirty. Because
 * the layout has no binding expressions, executeBindings only resets mDirtyFlags, which
 * invalidateAll sets to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

public final class LanguageListBinding extends AbstractTextRecyclerBinding {

  public long mDirtyFlags = -1L;

  public LanguageListBinding(View _root) {
    // The array has four slots: index 0 is the root and indexes 1 to 3 come from viewIndexById.
    this(_root, mapBindings(_root, 4, null, viewIndexById));
  }

  private LanguageListBinding(View _root, Object[] bindings) {
    // Slot 2, btn_continue, becomes continueButton and slot 3, lang_recyclerview, becomes
    // languageRecyclerView.
    super(null, _root, (TextView) bindings[2], (RecyclerView) bindings[3]);
    TextView messageText = ((TextView) bindings[1]);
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
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public static final SparseIntArray viewIndexById = new SparseIntArray();
  static {
    viewIndexById.put(R.id.tv_message_text, 1);
    viewIndexById.put(R.id.btn_continue, 2);
    viewIndexById.put(R.id.lang_recyclerview, 3);
  }
}
