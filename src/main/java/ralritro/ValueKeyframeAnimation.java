package ralritro;

import java.util.List;

public class ValueKeyframeAnimation extends BaseKeyframeAnimation2<KeyframeValue> {
  public ValueKeyframeAnimation(List<Keyframe<KeyframeValue>> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeValue getValue(Keyframe<KeyframeValue> keyframe, float keyframeProgress) {
    if (keyframeProgress == 1f && keyframe.endValue != null) {
      return keyframe.endValue;
    }
    return keyframe.startValue;
  }
}
