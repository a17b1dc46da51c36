package ralritro;

import android.graphics.PointF;

import java.util.List;

/**
 * A position whose x and y are animated on their own (Lottie's AnimatableSplitDimensionPathValue).
 * It has no keyframes of its own.
 */
public class SplitPathKeyframeSource implements KeyframeSource<PointF, PointF> {
    public final FloatAnimationKeyframes xDimension;
    public final FloatAnimationKeyframes yDimension;

    public SplitPathKeyframeSource(FloatAnimationKeyframes xDimension, FloatAnimationKeyframes yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isSingleValue() {
        return this.xDimension.isSingleValue() && this.yDimension.isSingleValue();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitPointAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }
}
