/*
 * A null path yields the keyframe's start value, and a non-null result from the value callback
 * replaces the computed point. Otherwise PathMeasure finds the position at progress times the path
 * length.
 */
package ralritro;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * Keyframe animation that yields points along the path of the current keyframe.
 */
public class PathKeyframeAnimation extends BaseKeyframeAnimation2<PointF> {
    /**
     * Each getValue call overwrites and returns this same object, so callers must copy it to keep
     * a value.
     */
    public final PointF point = new PointF();
    public final float[] pos = new float[2];
    public final android.graphics.PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframe currentKeyframe;

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe  = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null) {
            return keyframe.startValue;
        }

        if (valueCallback != null) {
            PointF value = valueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.endFrame,
                    pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), keyframeProgress,
                    getOverallProgress());
            if (value != null) {
                return value;
            }
        }


        // The path is re-measured only when the keyframe changes, not on every frame. Example:
        // length 200 at progress 0.25 gives the position 50 units along the path.
        if (currentKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            currentKeyframe = pathKeyframe;
        }
        pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, pos, null);

        point.set(pos[0], pos[1]);

        return point;
    }
}
