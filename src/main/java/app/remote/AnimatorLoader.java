/*
 * Chooses and loads, at most once, the animation for a fragment operation, and caches the result
 * whether or not one was found. The resource comes from the fragment's explicit pop or enter/exit
 * animation, or else from its transition code. It is loaded as a view Animation or as a property
 * Animator, depending on its resource type.
 */
package app.remote;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentTransaction;

import app.remote.FragmentOperation.State;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

public final class AnimatorLoader extends effects.EffectInfo {
    /**
     * Cached result of loadAnimation; it is null both before loading and when no animation
     * applies, so check loaded to tell these apart.
     */
    public widgets.TransitionAnimation animation;
    /**
     * Selects the pop animations instead of the plain enter and exit ones.
     */
    public final boolean isPop;
    public boolean loaded;

    public AnimatorLoader(FragmentOperation operation, androidx.core.os.CancellationSignal signal, boolean isPop) {
        super(operation, signal);
        this.isPop = isPop;
    }

    /**
     * The context resolves theme attributes and loads the animation resources.
     */
    public final widgets.TransitionAnimation loadAnimation(Context context) {
        widgets.TransitionAnimation result;
        // Later calls return the cached value without redoing the work below, even when that value
        // is null.
        if (this.loaded) {
            result = this.animation;
        } else {
            FragmentOperation operation = (FragmentOperation) this.operation;
            androidx.fragment.app.c_2 fragment = operation.fragment;
            // An operation heading to VISIBLE uses an enter animation; any other target state uses
            // an exit one.
            boolean isVisible = operation.state == State.VISIBLE;
            AnimationInfo info = fragment.c0;
            int transition = info == null ? 0 : info.nextTransition;
            int animId;
            // For example, a pop whose operation becomes visible takes popEnterAnim, while a
            // non-pop leaving the screen takes exitAnim; with no animation info every choice is 0.
            if (this.isPop) {
                if (isVisible) {
                    animId = info != null ? info.popEnterAnim : 0;
                } else {
                    animId = info != null ? info.popExitAnim : 0;
                }
            } else if (isVisible) {
                animId = info != null ? info.enterAnim : 0;
            } else {
                animId = info != null ? info.exitAnim : 0;
            }
            fragment.P(0, 0, 0, 0);
            View view = fragment.Y;
            if (view != null && view.getTag(R.id.visible_removing_fragment_view_tag) != null) {
                fragment.Y.setTag(R.id.visible_removing_fragment_view_tag, null);
            }
            ViewGroup container = fragment.Y;
            result = null;
            // When the container has its own layout transition, nothing is loaded and null is
            // cached.
            if (container == null || container.getLayoutTransition() == null) {
                // Without an explicit animation, fall back to the one implied by the transition.
                if (animId == 0 && transition != 0) {
                    // The transition code decides the resource: OPEN uses
                    // fragment_open_enter/exit, CLOSE uses fragment_close_enter/exit, and FADE
                    // uses fragment_fade_enter/exit. 8197 and 4100 read the activity close and
                    // open animations from the theme, and any other code gives -1.
                    if (transition != FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
                        if (transition != FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
                            if (transition != 8197) {
                                if (transition != FragmentTransaction.TRANSIT_FRAGMENT_FADE) {
                                    if (transition != 4100) {
                                        animId = -1;
                                    } else if (isVisible) {
                                        animId = common.ThemeAttrs.resolve(context, android.R.attr.activityOpenEnterAnimation);
                                    } else {
                                        animId = common.ThemeAttrs.resolve(context, android.R.attr.activityOpenExitAnimation);
                                    }
                                } else if (isVisible) {
                                    animId = R.animator.fragment_fade_enter;
                                } else {
                                    animId = R.animator.fragment_fade_exit;
                                }
                            } else if (isVisible) {
                                animId = common.ThemeAttrs.resolve(context, android.R.attr.activityCloseEnterAnimation);
                            } else {
                                animId = common.ThemeAttrs.resolve(context, android.R.attr.activityCloseExitAnimation);
                            }
                        } else if (isVisible) {
                            animId = R.animator.fragment_close_enter;
                        } else {
                            animId = R.animator.fragment_close_exit;
                        }
                    } else if (isVisible) {
                        animId = R.animator.fragment_open_enter;
                    } else {
                        animId = R.animator.fragment_open_exit;
                    }
                }
                if (animId != 0) {
                    // A resource of type anim is tried first with AnimationUtils; other types go
                    // straight to AnimatorInflater.
                    boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(animId));
                    boolean handled = false;
                    if (isAnim) {
                        try {
                            Animation loadAnimation = AnimationUtils.loadAnimation(context, animId);
                            if (loadAnimation != null) {
                                result = new widgets.TransitionAnimation(loadAnimation);
                            }
                            handled = true;
                        } catch (Resources.NotFoundException e) {
                            throw e;
                        } catch (RuntimeException ignored) {
                        }
                    }
                    if (!handled) {
                        try {
                            Animator loadAnimator = AnimatorInflater.loadAnimator(context, animId);
                            if (loadAnimator != null) {
                                result = new widgets.TransitionAnimation(loadAnimator);
                            }
                        } catch (RuntimeException e) {
                            // If the resource was of type anim, the animator failure is rethrown.
                            // Otherwise the id is retried as a view Animation, and errors from
                            // that retry are not caught.
                            if (isAnim) {
                                throw e;
                            }
                            Animation fallbackAnimation = AnimationUtils.loadAnimation(context, animId);
                            if (fallbackAnimation != null) {
                                result = new widgets.TransitionAnimation(fallbackAnimation);
                            }
                        }
                    }
                }
            }
            // Caching even a null result with loaded set means the choice is made only once per
            // instance.
            this.animation = result;
            this.loaded = true;
        }
        return result;
    }
}
