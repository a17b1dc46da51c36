package ralritro;

import java.util.List;

public class ShapeKeyframes2 extends BaseKeyframeAnimation3<SharedState, SharedState> {

  public ShapeKeyframes2(List<Keyframe<SharedState>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<SharedState, SharedState> createAnimation() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}
