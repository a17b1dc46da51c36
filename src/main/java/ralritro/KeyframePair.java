package ralritro;

import androidx.annotation.Nullable;

public class KeyframePair {
  @Nullable
  public final IntegerKeyframeAnimator startKeyframe;
  @Nullable
  public final IntegerKeyframeAnimator endKeyframe;

  @Nullable
  public final FloatAnimationKeyframes startValue;
  @Nullable
  public final FloatAnimationKeyframes endValue;

  public KeyframePair(@Nullable IntegerKeyframeAnimator startKeyframe, @Nullable IntegerKeyframeAnimator endKeyframe,
               @Nullable FloatAnimationKeyframes startValue, @Nullable FloatAnimationKeyframes endValue) {
    this.startKeyframe = startKeyframe;
    this.endKeyframe = endKeyframe;
    this.startValue = startValue;
    this.endValue = endValue;
  }
}
