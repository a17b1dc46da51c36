package ralritro;

import java.util.List;

public class IntegerKeyframeAnimator extends BaseKeyframeAnimation3<Integer, Integer> {
    public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new ColorKeyframeAnimation(keyframes);
    }
}
