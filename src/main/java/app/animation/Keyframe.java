/*
 * Holds one animation keyframe: start and end values, a frame range, and optional interpolators,
 * either one for the whole value or one per axis. Start and end frames are turned into progress
 * fractions of the composition's frame range on first request and cached in fields. Keyframes
 * built without a composition always span progress 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

/**
 * Defines the timing and values for a single keyframe.
 *
 * @param <T>
 *          The type of the keyframe value
 */
public class Keyframe<T> {
  /**
   * The start frame of this keyframe.
   */
  public final float startFrame;

  /**
   * The end frame of this keyframe.
   */
  public Float endFrame;

  public final LottieComposition composition;

  /**
   * Float.MIN_VALUE marks a progress not yet computed; the getters fill these lazily.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  // Sentinel initial values.
  public float startFloat = -3.9876458E06F;
  public float endFloat = -3.9876458E06F;
  public int startInt = 784923401;
  public int endInt = 784923401;

  /**
   * Value at the start of the keyframe.
   */
  public final T startValue;

  /**
   * Value at the end of the keyframe.
   */
  public T endValue;

  /**
   * Optional interpolator for when the animation value isn't linear.
   */
  @Nullable public final Interpolator interpolator;

  /**
   * Per-axis interpolators, set only by the constructors that take them and null otherwise.
   */
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;

  public PointF startPoint = null;
  public PointF endPoint = null;

  public Keyframe(LottieComposition composition,
      @Nullable T startValue, @Nullable T endValue,
      @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Split-axis keyframe with no end frame, so getEndProgress reports 1 once a composition is
   * present.
   */
  public Keyframe(LottieComposition composition,
      T startValue, T endValue,
      Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  /**
   * The PointF values are cast to T unchecked, so T must be PointF or a supertype.
   */
  @SuppressWarnings("unchecked")
  public Keyframe(LottieComposition composition,
      PointF startValue, PointF endValue,
      @Nullable Interpolator interpolator, Interpolator xInterpolator,
      Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Constant keyframe: the end equals the start, there is no composition or interpolator, and the
   * frames span Float.MIN_VALUE to Float.MAX_VALUE, so isStatic returns true.
   */
  public Keyframe(T startValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = startValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Unchecked casts: T must be GradientColor or a supertype.
   */
  @SuppressWarnings("unchecked")
  public Keyframe(GradientColor startValue, GradientColor endValue) {
    this.composition = null;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * True for every keyframe with no interpolator at all. That includes the constant and gradient
   * constructors, and the first constructor when given a null interpolator.
   */
  public final boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  /**
   * End progress is the start progress plus the frame span as a fraction of the composition's
   * span. For example, frames 0 to 60 with startFrame 15 and endFrame 30 give 0.25 + 15 / 60 =
   * 0.5.
   */
  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    } else if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        endProgress = getStartProgress()
            + ((endFrame - startFrame)
            / (composition.getEndFrame() - composition.getStartFrame()));
      }
    }
    return endProgress;
  }

  /**
   * With frames 0 to 60 and startFrame 15, start progress is (15 - 0) / 60 = 0.25, computed once
   * and then cached.
   */
  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      startProgress = (startFrame - composition.getStartFrame()) /
          (composition.getEndFrame() - composition.getStartFrame());
    }
    return startProgress;
  }

  @Override public final String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
        + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }
}
