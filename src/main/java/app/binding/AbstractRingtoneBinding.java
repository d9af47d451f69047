/*
 * Base binding for a ringtone options screen that holds six text views: alarm, call, download,
 * notification, rate-us and share.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBinder;

public abstract class AbstractRingtoneBinding extends DataBinder {

  @NonNull public final TextView alarmRingtoneText;
  @NonNull public final TextView callRingtoneText;
  @NonNull public final TextView downloadRingtoneText;
  @NonNull public final TextView notifyRingtoneText;
  @NonNull public final TextView rateUsText;
  @NonNull public final TextView shareRingtoneText;


  /**
   * The parameters are in alphabetical order, not layout order, so RingtoneOptionsBinding must
   * reorder its array to match. For example, bindings[2] becomes alarmRingtoneText and bindings[1]
   * becomes callRingtoneText.
   */
  public AbstractRingtoneBinding(Object _bindingComponent, View _root, TextView alarmRingtoneText, TextView callRingtoneText, TextView downloadRingtoneText, TextView notifyRingtoneText, TextView rateUsText, TextView shareRingtoneText) {
    super(0, _root, _bindingComponent);
    this.alarmRingtoneText = alarmRingtoneText;
    this.callRingtoneText = callRingtoneText;
    this.downloadRingtoneText = downloadRingtoneText;
    this.notifyRingtoneText = notifyRingtoneText;
    this.rateUsText = rateUsText;
    this.shareRingtoneText = shareRingtoneText;
  }
}
