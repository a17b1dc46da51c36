package ralritro;

import java.util.List;

public class AnimatableIntegerValue extends BaseKeyframeAnimation3<Integer, Integer> {
  public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) { super(keyframes); }



  @Override
  public BaseKeyframeAnimation<Integer, Integer> createAnimation() { return new IntegerKeyframeAnimation(this.keyframes); }
}
