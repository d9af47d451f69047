package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.telbetra.funnyprank.funnysounds.walrustech.R;
import com.google.android.material.card.MaterialCardView;

import includes.IncludedLayouts;

public final class MainSettingsBinding extends AbstractMiniPlayerBinding {

  // The mini_player layout is included at view index 1
  public static final IncludedLayouts sIncludes;
  static {
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new int[] {1},
        new int[] {R.layout.mini_player},
        new String[] {"mini_player"});
  }

  public long mDirtyFlags = -1L;

  public MainSettingsBinding(View _root) {
    // Five slots: the root at 0, the included mini_player at 1 and the three ids at 2 to 4.
    this(_root, mapBindings(_root, 5, sIncludes, viewIndexById));
  }

  private MainSettingsBinding(View _root, Object[] bindings) {
    // Index 2 is btn_setting, so that view must be a LottieAnimationView for this cast to succeed.
    super(null, _root, (LottieAnimationView) bindings[2], (PlayerBaseBinding) bindings[1]);
    LottieAnimationView animationViewMusic = ((LottieAnimationView) bindings[4]);
    MaterialCardView centerSoundAnim = ((MaterialCardView) bindings[3]);
    if (miniPlayerBinding != null) {
      // Mark this binding as the container of the included one
      miniPlayerBinding.containingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // After clearing its own flag, executeBindings calls executePendingBindings on the included
    // binding.
    miniPlayerBinding.executePendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This class marks bit 2, not 1, then calls invalidateAll on the included binding so that both start
        // dirty.
        mDirtyFlags = 2;
    }
    miniPlayerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending work here.
    if (miniPlayerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public static final SparseIntArray viewIndexById = new SparseIntArray();
  static {
    viewIndexById.put(R.id.btn_setting, 2);
    viewIndexById.put(R.id.center_sound_anim, 3);
    viewIndexById.put(R.id.animationViewMusic, 4);
  }
}
