package ralritro;

import java.util.List;

/**
 * Animates a gradient between keyframes, stop by stop (Lottie's GradientColorKeyframeAnimation).
 * The same ColorGradient is filled in and returned on each call.
 */
public class GradientKeyframeAnimation extends BaseKeyframeAnimation2<ColorGradient> {
    public final ColorGradient gradientColor;

    public GradientKeyframeAnimation(List<Keyframe<ColorGradient>> keyframes) {
        super(keyframes);
        ColorGradient startValue = keyframes.get(0).startValue;
        int size = startValue == null ? 0 : startValue.getSize();
        this.gradientColor = new ColorGradient(new float[size], new int[size]);
    }

    @Override
    public ColorGradient getValue(Keyframe<ColorGradient> keyframe, float keyframeProgress) {
        this.gradientColor.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return this.gradientColor;
    }
}
