package ralritro;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;

public class GradientFillContent2 extends BaseLayer2 {

    public final String name;
    public final boolean hidden;
    public final GradientType gradientType;
    public final BaseKeyframeAnimation<ColorGradient, ColorGradient> colorStops;
    public final BaseKeyframeAnimation<PointF, PointF> startPoint;
    public final BaseKeyframeAnimation<PointF, PointF> endPoint;
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    public final RectF boundsRect = new RectF();
    public final int cacheSteps;
    @Nullable public StaticKeyframeAnimation colorAnimation;

    public GradientFillContent2(LottieDrawable lottieDrawable, BaseLayer layer, ShapeContent6 fill) {
        super(
                lottieDrawable, layer, fill.getJoinType()
                        .toPaintCap(), fill.getCapType()
                        .toPaintJoin(), fill.getOpacity(), fill.getTrim(), fill.getShape(), fill
                        .getShapes(), fill.getMask());
        name = fill.getName();
        gradientType = fill.getFill();
        hidden = fill.isHidden();
        cacheSteps = (int) (lottieDrawable.getComposition()
                .getDurationFrames() / 32f);
        colorStops = fill.getStroke()
                .createAnimation();
        colorStops.addUpdateListener(this);
        layer.addAnimation(colorStops);
        startPoint = fill.getStartValue()
                .createAnimation();
        startPoint.addUpdateListener(this);
        layer.addAnimation(startPoint);
        endPoint = fill.getEndValue()
                .createAnimation();
        endPoint.addUpdateListener(this);
        layer.addAnimation(endPoint);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        computeBounds(boundsRect, parentMatrix, false);
        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Gets an integer hash code based on the progress of the start point, end point, and colors.
     */
    public final int getGradientHash() {
        int startPointProgress = Math.round(startPoint.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPoint.getProgress() * cacheSteps);
        int colorStopProgress = Math.round(colorStops.getProgress() * cacheSteps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorStopProgress != 0) {
            hash = hash * 31 * colorStopProgress;
        }
        return hash;
    }

    public final RadialGradient createRadialGradient() {
        int gradientHash = getGradientHash();
        RadialGradient gradient = radialGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = this.startPoint.getValue();
        PointF endPoint = this.endPoint.getValue();
        ColorGradient gradientColor = colorStops.getValue();
        int[] colors = applyDynamicColorStops(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        float x1 = startPoint.x;
        float y1 = startPoint.y;
        float r = (float) Math.hypot(endPoint.x - x1, endPoint.y - y1);
        gradient = new RadialGradient(x1, y1, r, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    public final LinearGradient createLinearGradient() {
        int gradientHash = getGradientHash();
        LinearGradient gradient = linearGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = this.startPoint.getValue();
        PointF endPoint = this.endPoint.getValue();
        ColorGradient gradientColor = colorStops.getValue();
        int[] colors = applyDynamicColorStops(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        float x1 = startPoint.x;
        float y1 = startPoint.y;
        float x2 = endPoint.x;
        float y2 = endPoint.y;
        gradient = new LinearGradient(x1, y1, x2, y2, colors, positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    public final int[] applyDynamicColorStops(int[] colors) {
        if (colorAnimation != null) {
            Integer[] dynamicColors = (Integer[]) colorAnimation.getValue();
            if (colors.length == dynamicColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = dynamicColors[i];
                }
            } else {
                colors = new int[dynamicColors.length];
                for (int i = 0; i < dynamicColors.length; i++) {
                    colors[i] = dynamicColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        super.addValueCallback(property, callback);
        if (property == NotifyConstants.EMPTY_INTEGERS) {
            if (colorAnimation != null) {
                layer.removeAnimation(colorAnimation);
            }

            if (callback == null) {
                colorAnimation = null;
            } else {
                colorAnimation = new StaticKeyframeAnimation<>(callback);
                colorAnimation.addUpdateListener(this);
                layer.addAnimation(colorAnimation);
            }
        }
    }
}
