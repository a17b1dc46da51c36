package ralritro;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation2<SharedState>
{
    // Used for caching.
    public final SharedState result = new SharedState();

    public ShapeKeyframeAnimation(List<Keyframe<SharedState>> keyframes) {
        super(keyframes);
    }

    @Override public SharedState getValue(Keyframe<SharedState> keyframe, float progress)
    {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        SharedState startShapeData = keyframe.startValue;
        SharedState endShapeData = keyframe.endValue;

        if (valueCallback != null) {
            SharedState value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame.floatValue(), startShapeData,  endShapeData, progress, getLinearKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        result.set(MiscUtils.lerp(startShapeData.getX(), endShapeData.getX(), progress),
                     MiscUtils.lerp(startShapeData.getY(), endShapeData.getY(), progress));

        return result;
    }
}
