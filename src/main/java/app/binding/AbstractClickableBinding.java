/*
 * Base binding for layouts with one clickable view, accepted as an ImageView or a Button; both
 * constructors pass 0 to the DataBinder super constructor and store the view unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import databinding.DataBinder;

public abstract class AbstractClickableBinding extends DataBinder {

  /**
   * Declared as a plain View, so subclasses cast it back, as HeaderEmojiBinding does for its
   * ImageView.
   */
  @NonNull public final View clickableView;


  public AbstractClickableBinding(Object _bindingComponent, View _root, ImageView clickableView) {
    super(0, _root, _bindingComponent);
    this.clickableView = clickableView;
  }

  public AbstractClickableBinding(Object _bindingComponent, View _root, Button clickableView) {
    super(0, _root, _bindingComponent);
    this.clickableView = clickableView;
  }
}
