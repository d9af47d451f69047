package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import x0.f_2;

public abstract class AbstractMiniPlayerBinding extends f_2 {

  @NonNull public final LottieAnimationView animationView;
  /**
   * Binding of the included mini_player layout; the subclass passes it as bindings[1].
   */
  @NonNull public final PlayerBaseBinding miniPlayerBinding;


  public AbstractMiniPlayerBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, PlayerBaseBinding miniPlayerBinding) {
    super(1, _root, _bindingComponent);
    this.animationView = animationView;
    this.miniPlayerBinding = miniPlayerBinding;
  }
}
