/*
 * Base binding for a frame layout holding a continue button and a language list; the constructor
 * passes 0 to DataBinder and assigns the three final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBinder;

public abstract class AbstractFrameButtonBinding extends DataBinder {

  @NonNull public final Button continueButton;
  @NonNull public final FrameLayout containerLayout;
  @NonNull public final RecyclerView languageRecyclerView;


  /**
   * The parameter order is container, button, recycler, which differs from the field order above,
   * so callers must follow this signature rather than the declarations.
   */
  public AbstractFrameButtonBinding(Object _bindingComponent, View _root, FrameLayout containerLayout, Button continueButton, RecyclerView languageRecyclerView) {
    super(0, _root, _bindingComponent);
    this.containerLayout = containerLayout;
    this.continueButton = continueButton;
    this.languageRecyclerView = languageRecyclerView;
  }
}
