package ralritro;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation2<Float> {

  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  public float getCurrentValue() {
    return this.interpolateValue(getCurrentKeyframe(), this.getProgress());
  }

  public float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {

    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Float value =
          valueCallback.getValue(
              keyframe.startFrame,
              keyframe.endFrame,
              keyframe.startValue,
              keyframe.endValue,
              keyframeProgress,
              getLinearCurrentKeyframeProgress(),
              getInterpolatedCurrentKeyframeProgress());
      if (value != null) {
        return value;
      }
    }

    return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
  }

  @Override
  public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
    return interpolateValue(keyframe, keyframeProgress);
  }
}
