/*
 * Base binding that holds the ads-policy and privacy-policy text views, assigned after passing 0
 * to the DataBinder super constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBinder;

public abstract class AbstractPolicyBinding extends DataBinder {

  @NonNull public final TextView adsPolicyText;
  @NonNull public final TextView privacyPolicyText;


  public AbstractPolicyBinding(Object _bindingComponent, View _root, TextView adsPolicyText, TextView privacyPolicyText) {
    super(0, _root, _bindingComponent);
    this.adsPolicyText = adsPolicyText;
    this.privacyPolicyText = privacyPolicyText;
  }
}
