package ralritro;

import java.util.List;

public class GradientColor extends BaseKeyframeAnimation3<ColorGradient, ColorGradient> {
    public GradientColor(List<Keyframe<ColorGradient>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation<ColorGradient, ColorGradient> createAnimation() {
        return new GradientKeyframeAnimation(this.keyframes);
    }
}
