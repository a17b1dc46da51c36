package ralritro;

import java.util.List;

public class IntegerKeyframeAnimator extends KeyframedValue<Integer, Integer> {
    public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createValueAnimation() {
        return new IntegerAnimation(keyframes);
    }
}
