package ralritro;

import android.graphics.Path;

import java.util.List;

public class PathAnimation extends BaseKeyframeAnimation3<PathValue, Path> {

    public PathAnimation(List<Keyframe<PathValue>> keyframe) {
        super(keyframe);
    }

    @Override
    public BaseKeyframeAnimation<PathValue, Path> createAnimation() {
        return new PathKeyframeAnimator(keyframes);
    }
}
