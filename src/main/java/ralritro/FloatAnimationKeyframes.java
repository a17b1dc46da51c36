package ralritro;

import java.util.List;

public class FloatAnimationKeyframes extends BaseKeyframeAnimation3<Float, Float> {

  public FloatAnimationKeyframes() {
    super(0f);
  }

  public FloatAnimationKeyframes(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(keyframes);
  }
}
