/*
 * Base binding that pairs a Lottie animation view with a nested PlayerBaseBinding, which
 * subclasses such as MainSettingsBinding fill from an included layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import databinding.DataBinder;

public abstract class AbstractMiniPlayerBinding extends DataBinder {

  @NonNull public final LottieAnimationView animationView;
  @NonNull public final PlayerBaseBinding miniPlayerBinding;


  public AbstractMiniPlayerBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, PlayerBaseBinding miniPlayerBinding) {
    // Unlike the other base bindings here, this one passes 1 rather than 0 to the DataBinder super
    // constructor.
    super(1, _root, _bindingComponent);
    this.animationView = animationView;
    this.miniPlayerBinding = miniPlayerBinding;
  }
}
