package ralritro;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class SplitPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    public final PointF currentPoint = new PointF();
    public final PointF resultPoint = new PointF();
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;
    @Nullable
    public ValueCallback2<Float> xValueCallback;
    @Nullable
    public ValueCallback2<Float> yValueCallback;

    public SplitPointAnimation(BaseKeyframeAnimation<Float, Float> xAnimation,
                               BaseKeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(getStartValue());
    }

    public void setXValueCallback(@Nullable ValueCallback2<Float> valueCallback) {
        if (this.xValueCallback != null) {
            this.xValueCallback.setAnimation(null);
        }
        this.xValueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setAnimation(this);
        }
    }

    public void setYValueCallback(@Nullable ValueCallback2<Float> valueCallback) {
        if (this.yValueCallback != null) {
            this.yValueCallback.setAnimation(null);
        }
        this.yValueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setAnimation(this);
        }
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        currentPoint.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValue() {
        return getValue(null, 0f);
    }

    /**
     * The keyframe argument is ignored; the point is built from the x and y animations.
     */
    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        Float x = null;
        if (xValueCallback != null) {
            Keyframe<Float> xKeyframe = xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                float progress = xAnimation.getCurrentKeyframeProgress();
                Float endValue = xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame;
                x = xValueCallback.getValue(xKeyframe.startFrame, endValue, xKeyframe.startValue,
                        xKeyframe.endValue, keyframeProgress, keyframeProgress, progress);
            }
        }

        Float y = null;
        if (yValueCallback != null) {
            Keyframe<Float> yKeyframe = yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                float progress = yAnimation.getCurrentKeyframeProgress();
                Float endValue = yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame;
                y = yValueCallback.getValue(yKeyframe.startFrame, endValue, yKeyframe.startValue,
                        yKeyframe.endValue, keyframeProgress, keyframeProgress, progress);
            }
        }

        if (x == null) {
            resultPoint.set(currentPoint.x, 0f);
        } else {
            resultPoint.set(x, 0f);
        }

        if (y == null) {
            resultPoint.set(resultPoint.x, currentPoint.y);
        } else {
            resultPoint.set(resultPoint.x, y);
        }

        return resultPoint;
    }
}
