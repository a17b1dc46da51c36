package ralritro;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimator extends BaseKeyframeAnimation<PathValue, Path> {
  // Reusable path to reduce allocations.
  public final PathValue tempShape = new PathValue();
  public final Path path = new Path();

  public PathKeyframeAnimator(List<Keyframe<PathValue>> keyframes) {
    super(keyframes);
  }

  @Override
  public Path getValue(Keyframe<PathValue> keyframe, float keyframeProgress) {
    tempShape.interpolate(keyframe.startValue, keyframe.endValue, keyframeProgress);
    MiscUtils.convertPath(tempShape, path);
    return path;
  }
}
