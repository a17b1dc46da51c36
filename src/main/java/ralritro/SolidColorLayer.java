package ralritro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * A layer filled with one color over its solid width and height (Lottie's SolidLayer; the name
 * SolidLayer is taken in ralritro by the stroke content).
 */
public class SolidColorLayer extends BaseLayer {
    public final RectF bounds = new RectF();
    public final Paint paint = new LocalePaint();
    public final float[] points = new float[8];
    public final Path rectPath = new Path();
    @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    @Nullable public BaseKeyframeAnimation<Integer, Integer> colorAnimation;

    public SolidColorLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.getSolidColor());
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int backgroundAlpha = Color.alpha(layerModel.getSolidColor());
        if (backgroundAlpha == 0) {
            return;
        }
        paint.setColor(colorAnimation != null ? colorAnimation.getValue() : layerModel.getSolidColor());
        int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
        int alpha = (int) (parentAlpha / 255f * (backgroundAlpha / 255f * opacity / 100f) * 255);
        paint.setAlpha(alpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        if (alpha > 0) {
            float width = layerModel.getSolidWidth();
            float height = layerModel.getSolidHeight();
            points[0] = 0;
            points[1] = 0;
            points[2] = width;
            points[3] = 0;
            points[4] = width;
            points[5] = height;
            points[6] = 0;
            points[7] = height;
            parentMatrix.mapPoints(points);
            rectPath.reset();
            rectPath.moveTo(points[0], points[1]);
            rectPath.lineTo(points[2], points[3]);
            rectPath.lineTo(points[4], points[5]);
            rectPath.lineTo(points[6], points[7]);
            rectPath.lineTo(points[0], points[1]);
            rectPath.close();
            canvas.drawPath(rectPath, paint);
        }
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(outBounds, parentMatrix, applyParents);
        bounds.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
        boundsMatrix.mapRect(bounds);
        outBounds.set(bounds);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        super.addValueCallback(property, callback);
        if (property == NotifyConstants.EMPTY_COLOR_FILTER) {
            colorFilterAnimation = callback == null
                    ? null : new StaticKeyframeAnimation<>((ValueCallback2<ColorFilter>) callback);
        } else if (property == NotifyConstants.ONE) {
            colorAnimation = callback == null
                    ? null : new StaticKeyframeAnimation<Integer, Integer>((ValueCallback2<Integer>) callback);
        }
    }
}
