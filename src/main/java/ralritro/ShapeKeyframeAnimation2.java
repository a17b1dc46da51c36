package ralritro;

import java.util.List;

public class ShapeKeyframeAnimation2 extends BaseKeyframeAnimation3<TextSpec, TextSpec>
{

    public ShapeKeyframeAnimation2(List<Keyframe<TextSpec>> keyframes) {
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
