package ralritro;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

/**
 * A layer that draws nothing and reports empty bounds.
 */
public class ZeroBoundsLayer extends BaseLayer {
    public ZeroBoundsLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix canvasMatrix, int alpha) {
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix boundsMatrix, boolean applyParents) {
        super.computeBounds(outBounds, boundsMatrix, applyParents);
        outBounds.set(0, 0, 0, 0);
    }
}
