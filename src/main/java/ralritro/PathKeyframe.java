package ralritro;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
  public final Keyframe<PointF> keyframe;
  @Nullable public Path path;

  public PathKeyframe(Composition composition, Keyframe<PointF> keyframe) {
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
        keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
    this.keyframe = keyframe;
    createPath();
  }

  public void createPath() {
    // No path is needed when start and end are the same point.
    boolean equalPoints = (endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y));
    if (startValue == null || endValue == null || equalPoints) {
      return;
    }
    path = MiscUtils2.createPath(startValue, endValue, keyframe.pathCp1, keyframe.pathCp2);
  }

  @Nullable public Path getPath() {
    return path;
  }
}
