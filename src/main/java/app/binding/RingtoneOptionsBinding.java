/*
 * Binds the ringtone options screen, a ScrollView holding six text buttons. The constructor maps
 * seven views, reorders them into the base class's alphabetical parameters, tags the root with
 * this binding and marks it dirty. No values are bound, so executeBindings only resets
 * mDirtyFlags, while invalidateAll sets it to 1 and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

public final class RingtoneOptionsBinding extends AbstractRingtoneBinding {

  public long mDirtyFlags = -1L;

  public RingtoneOptionsBinding(View _root) {
    // Seven slots: the root at index 0 and the six buttons at 1 to 6.
    this(_root, mapBindings(_root, 7, null, viewIndexById));
  }

  private RingtoneOptionsBinding(View _root, Object[] bindings) {
    // Each argument is picked by id: btn_alarm_ringtone at 2, btn_call_ringtone at 1,
    // btn_download_ringtone at 5, btn_notify_ringtone at 3, btn_rate_us at 6 and
    // btn_share_ringtone at 4.
    super(null, _root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4]);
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

  /**
   * Changing an index here requires the matching cast in the constructor to change too.
   */
  public static final SparseIntArray viewIndexById = new SparseIntArray();
  static {
    viewIndexById.put(R.id.btn_call_ringtone, 1);
    viewIndexById.put(R.id.btn_alarm_ringtone, 2);
    viewIndexById.put(R.id.btn_notify_ringtone, 3);
    viewIndexById.put(R.id.btn_share_ringtone, 4);
    viewIndexById.put(R.id.btn_download_ringtone, 5);
    viewIndexById.put(R.id.btn_rate_us, 6);
  }
}
