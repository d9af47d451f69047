// Stand-in for the fragment library's FragmentAnim.AnimationOrAnimator: one loaded animation or animator.
package widgets;

import android.animation.Animator;
import android.view.animation.Animation;

public final class TransitionAnimation {
    public final Animation animation;
    public final Animator animator;

    public TransitionAnimation(Animation animation) {
        this.animation = animation;
        this.animator = null;
    }

    public TransitionAnimation(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }
}
