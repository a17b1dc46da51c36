package ralritro;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation2<PointF> {
    public final PointF reusablePoint = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float progress) {
        return getValue(keyframe, progress, progress, progress);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float progress, float xProgress, float yProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startPoint = keyframe.startValue;
        PointF endPoint = keyframe.endValue;
        ValueCallback2<PointF> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            PointF callbackValue = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame.floatValue(), startPoint, endPoint, progress, getLinearCurrentKeyframeProgress(), getProgress());
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        float startX = startPoint.x;
        float startY = startPoint.y;
        float endX = endPoint.x;
        float endY = endPoint.y;
        this.reusablePoint.set(startX + (xProgress * (endX - startX)), startY + (yProgress * (endY - startY)));
        return this.reusablePoint;
    }
}
