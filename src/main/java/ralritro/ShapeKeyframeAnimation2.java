package ralritro;

import java.util.List;

public class ShapeKeyframeAnimation2 extends BaseKeyframeAnimation3<KeyframeValue, KeyframeValue>
{

    public ShapeKeyframeAnimation2(List<Keyframe<KeyframeValue>> keyframes) {
        super(keyframes);
    }

    /**
     * Creates a ValueKeyframeAnimation over these keyframes.
     */
    @Override
    public ValueKeyframeAnimation createAnimation() {
        return new ValueKeyframeAnimation(keyframes);
    }
}
