/*
 * Base binding for a language picker with a continue control and a recycler view; the constructor
 * passes 0 to DataBinder and stores both views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBinder;

public abstract class AbstractTextRecyclerBinding extends DataBinder {

  /**
   * Typed as TextView here, unlike the Button in AbstractFrameButtonBinding, so only TextView
   * methods are available on it.
   */
  @NonNull public final TextView continueButton;
  @NonNull public final RecyclerView languageRecyclerView;


  public AbstractTextRecyclerBinding(Object _bindingComponent, View _root, TextView continueButton, RecyclerView languageRecyclerView) {
    super(0, _root, _bindingComponent);
    this.continueButton = continueButton;
    this.languageRecyclerView = languageRecyclerView;
  }
}
