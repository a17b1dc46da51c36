package ralritro;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation2<Integer> {
  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) { super(keyframes); }
  public int getCurrentValue() { return getIntValue(getCurrentKeyframe(), getInterpolatedProgress()); }



  public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null)
      throw new IllegalStateException("Missing values for keyframe."); 
    if (this.valueCallback != null) {
      Integer value = (Integer) this.valueCallback.getValueInternal(keyframe.startFrame, keyframe
          .endFrame.floatValue(), keyframe.startValue, keyframe.endValue, keyframeProgress, 
          getLinearProgress(), getProgress());
      if (value != null)
        return value.intValue(); 
    } 
    return MiscUtils.lerp(keyframe.getStartValueInt(), keyframe.
        getEndValueInt(), keyframeProgress);
  }

  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return Integer.valueOf(getIntValue(keyframe, keyframeProgress));
  }
}
