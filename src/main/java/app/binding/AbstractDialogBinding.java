/*
 * Base binding for a dialog layout that holds its cancel image, main linear layout and message
 * text view; the constructor calls the DataBinder super constructor with 0, then assigns each
 * field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBinder;

public abstract class AbstractDialogBinding extends DataBinder {

  @NonNull public final ImageView cancelImage;
  @NonNull public final LinearLayout mainLayout;
  @NonNull public final TextView messageText;


  /**
   * Subclasses pass views already cast from their mapped bindings array, in the order cancel,
   * layout, message.
   */
  public AbstractDialogBinding(Object _bindingComponent, View _root, ImageView cancelImage, LinearLayout mainLayout, TextView messageText) {
    super(0, _root, _bindingComponent);
    this.cancelImage = cancelImage;
    this.mainLayout = mainLayout;
    this.messageText = messageText;
  }
}
