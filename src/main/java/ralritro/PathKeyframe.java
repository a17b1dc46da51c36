package ralritro;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.utils.Utils;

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
    path = Utils.createPath(startValue, endValue, keyframe.startPoint, keyframe.endPoint);
  }

  @Nullable public Path getPath() {
    return path;
  }
}
