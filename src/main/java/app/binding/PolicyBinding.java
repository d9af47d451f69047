/*
 * Binds the policy screen, a ScrollView with two policy texts. The constructor maps three views,
 * tags the root with this binding and calls invalidateAll; executeBindings only clears the flag,
 * since no values are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

public final class PolicyBinding extends AbstractPolicyBinding {

  public long mDirtyFlags = -1L;

  public PolicyBinding(View _root) {
    // Three slots: the root at 0, btn_privacy_policy at 1 and btn_ads_policy at 2.
    this(_root, mapBindings(_root, 3, null, viewIndexById));
  }

  private PolicyBinding(View _root, Object[] bindings) {
    // The slot order is reversed relative to the parameters: slot 2 becomes adsPolicyText and slot
    // 1 becomes privacyPolicyText.
    super(null, _root, (TextView) bindings[2], (TextView) bindings[1]);
    ((ScrollView) bindings[0]).setTag(null);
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
    viewIndexById.put(R.id.btn_privacy_policy, 1);
    viewIndexById.put(R.id.btn_ads_policy, 2);
  }
}
