package ralritro;

import java.util.List;

public class ValueKeyframeAnimation extends BaseKeyframeAnimation2<TextSpec> {
  public ValueKeyframeAnimation(List<Keyframe<TextSpec>> keyframes) {
    super(keyframes);
  }

  @Override public TextSpec getValue(Keyframe<TextSpec> keyframe, float keyframeProgress) {
    if (keyframeProgress == 1f && keyframe.endValue != null) {
      return keyframe.endValue;
    }
    return keyframe.startValue;
  }
}
