package ralritro;

import com.airbnb.lottie.model.content.GradientColor;

/** Positions and colors of a gradient's stops: Lottie's GradientColor model under this package's name. */
public class ColorGradient extends GradientColor {
    public ColorGradient(float[] positions, int[] colors) {
        super(positions, colors);
    }
}
