/*
 * Checks how AnimatorLoader picks the animation for a fragment operation. Each loader wraps a
 * FragmentOperation around a new c_2 whose c0 field holds a fresh AnimationInfo with the
 * transition code and any explicit animation. loadAnimation returns a TransitionAnimation that
 * carries either an animator or an animation. Inflation makes new objects each time, so results
 * are compared through a signature string built from structure, values and durations.
 */
package app.remote;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import androidx.fragment.app.c_2;
import androidx.core.os.CancellationSignal;
import widgets.TransitionAnimation;

@RunWith(RobolectricTestRunner.class)
public class AnimatorLoaderTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Recurses into sets, giving for example "set[x;y;]" for a set of two children; any other
     * animator is cast to ValueAnimator, so a null or other animator type fails here.
     */
    static String sig(Animator a) {
        if (a instanceof AnimatorSet) {
            StringBuilder b = new StringBuilder("set[");
            for (Animator child : ((AnimatorSet) a).getChildAnimations()) {
                b.append(sig(child)).append(';');
            }
            return b.append(']').toString();
        }
        ValueAnimator v = (ValueAnimator) a;
        return Arrays.toString(v.getValues()) + "/" + v.getDuration();
    }

    String sig(int animatorId) {
        return sig(AnimatorInflater.loadAnimator(app, animatorId));
    }

    /**
     * The AnimationInfo is new, so every field but nextTransition starts at its default, and no
     * explicit animation is set unless a test assigns one.
     */
    AnimatorLoader loader(int transition, FragmentOperation.State state, boolean pop) {
        c_2 fragment = new c_2();
        fragment.c0 = new AnimationInfo();
        fragment.c0.nextTransition = transition;
        return new AnimatorLoader(new FragmentOperation(state, fragment), new CancellationSignal(), pop);
    }

    /**
     * Only usable for codes that load an animator, since the signature of a null animator fails.
     */
    String loaded(int transition, FragmentOperation.State state) {
        return sig(loader(transition, state, false).loadAnimation(app).animator);
    }

    @Test
    public void transitionCodePicksTheAnimatorForEnterAndExit() {
        FragmentOperation.State in = FragmentOperation.State.VISIBLE, out = FragmentOperation.State.REMOVED;
        // These show that the signature tells the resources apart; without that, the equality
        // checks below would pass trivially.
        assertNotEquals(sig(R.animator.fragment_open_enter), sig(R.animator.fragment_open_exit));
        assertNotEquals(sig(R.animator.fragment_open_enter), sig(R.animator.fragment_close_enter));
        // The state picks the side: VISIBLE gets the enter animator and REMOVED gets the exit
        // animator of the same transition.
        assertEquals(sig(R.animator.fragment_open_enter), loaded(4097, in));
        assertEquals(sig(R.animator.fragment_open_exit), loaded(4097, out));
        assertEquals(sig(R.animator.fragment_close_enter), loaded(8194, in));
        assertEquals(sig(R.animator.fragment_close_exit), loaded(8194, out));
        assertEquals(sig(R.animator.fragment_fade_enter), loaded(4099, in));
        assertEquals(sig(R.animator.fragment_fade_exit), loaded(4099, out));
        // 4100 takes the theme's activity-open animation, an anim resource.
        TransitionAnimation open = loader(4100, in, false).loadAnimation(app);
        // This result carries an Animation and no Animator.
        assertNotNull(open.animation);
        assertNull(open.animator);
    }

    @Test
    public void explicitPopAnimationWinsAndTheFirstAnswerIsCached() {
        // A pop with transition 4097, yet the explicit pop enter animation is what loads.
        AnimatorLoader pop = loader(4097, FragmentOperation.State.VISIBLE, true);
        c_2 fragment = ((FragmentOperation) pop.operation).fragment;
        fragment.c0.popEnterAnim = R.animator.fragment_fade_enter;
        TransitionAnimation first = pop.loadAnimation(app);
        assertEquals(sig(R.animator.fragment_fade_enter), sig(first.animator));
        // Changing the animation after the first load has no effect, because the first result is
        // returned again.
        fragment.c0.popEnterAnim = R.animator.fragment_close_enter;
        assertSame(first, pop.loadAnimation(app));

        // No animation and no transition: null, and null is kept even once a transition is set.
        AnimatorLoader none = loader(0, FragmentOperation.State.VISIBLE, false);
        assertNull(none.loadAnimation(app));
        ((FragmentOperation) none.operation).fragment.c0.nextTransition = 4097;
        // The first null answer is cached just like an animation.
        assertNull(none.loadAnimation(app));
    }
}
