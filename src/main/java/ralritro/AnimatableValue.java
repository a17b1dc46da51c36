package ralritro;

import android.graphics.PointF;

import java.util.List;

public class AnimatableValue extends BaseKeyframeAnimation3<PointF, PointF> {

    public AnimatableValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(keyframes);
    }
}
