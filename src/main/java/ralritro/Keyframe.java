/*
 * Describes one animation segment that runs from a start value at startFrame to an end value at
 * endFrame, with an optional shared interpolator or separate x and y interpolators. Progress
 * bounds are worked out lazily from the owning Composition's start frame and duration, then cached
 * in fields. Float and int views of the values are cached the same way. containsProgress compares
 * a normalized progress against these cached bounds.
 */
package ralritro;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe<T> {
  @Nullable
  public final Composition composition;
  public final float startFrame;
  @Nullable
  public T endValue;
  @Nullable
  public final T startValue;
  @Nullable public final Interpolator interpolator;
  @Nullable public final Interpolator xInterpolator;
  @Nullable public final Interpolator yInterpolator;
  @Nullable public Float endFrame;

  // Float.MIN_VALUE marks a progress value that has not been computed yet.
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF startPoint = null;
  public PointF endPoint = null;

  /**
   * A single interpolator serves both axes, and the per-axis interpolators stay null.
   */
  public Keyframe(Composition composition,
                  @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator,
                  float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    xInterpolator = null;
    yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Separate x and y interpolators are used, and the shared interpolator stays null.
   */
  public Keyframe(Composition composition,
                  @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                  float startFrame,
                  @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(Composition composition, @Nullable T startValue,
                  @Nullable T endValue, @Nullable Interpolator interpolator,
                  @Nullable Interpolator xInterpolator,
                  @Nullable Interpolator yInterpolator,
                  float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * startValue is unboxed once and the result reused. The cast throws if startValue is not a
   * Float, and unboxing fails if it is null.
   */
  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E6f) {
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E6f) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  /**
   * Integer values are cached the same way, so startValue must hold an Integer.
   */
  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  /**
   * startFrame is converted to a 0–1 progress within the composition. For example, startFrame 30
   * with getStartFrame() 0 and getDuration() 60 gives 0.5. With no composition, the segment starts
   * at 0.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDuration();
    }
    return startProgress;
  }

  /**
   * A null endFrame stretches the segment to progress 1. Otherwise the end is the start progress
   * plus the frame span divided by the duration, so frames 30 to 45 with duration 60 end at 0.5 +
   * 0.25 = 0.75.
   */
  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float progressDuration = (endFrame - startFrame) / composition.getDuration();
        endProgress = startProgress + progressDuration;
      }
    }
    return endProgress;
  }

  /**
   * Whether none of the interpolators is set on this keyframe.
   */
  public boolean hasNoInterpolators() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  @Override public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }

  // Sentinel values mark the cached start and end values as not computed yet.
  public float startValueFloat = -3.9876458E6f;
  public float endValueFloat = -3.9876458E6f;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;

  /**
   * The start bound is inclusive and the end bound exclusive, so a progress exactly equal to the
   * end is not inside this segment.
   */
  public boolean containsProgress(@FloatRange(from = 0, to = 1.0) float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  /**
   * Creates a constant keyframe with no composition, so its progress bounds come out as 0 and 1.
   * The start and end values are the same object.
   */
  public Keyframe(T startValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = startValue;
    this.interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }
}
