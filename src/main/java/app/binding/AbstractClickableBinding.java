package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import x0.f_2;

public abstract class AbstractClickableBinding extends f_2 {

  /**
   * Typed as View so that one field can hold either an ImageView or a Button; callers cast it
   * back.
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
