package ralritro;

import android.graphics.PointF;

import java.util.List;

/**
 * An animated point that may move along curved paths (Lottie's AnimatablePathValue): keyframes
 * without interpolators play as plain points, others as PathKeyframes along their paths.
 */
public class AnimatablePointValue extends BaseKeyframeAnimation3<PointF, PointF> {
    public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        if (this.keyframes.get(0).hasNoInterpolators()) {
            return new PointKeyframeAnimation(this.keyframes);
        }
        return new PathKeyframeAnimation(this.keyframes);
    }
}
