package ralritro;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public  class GradientFillContent implements Renderable, BaseKeyframeAnimation.AnimationListener, SmbMessage {

    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    public final Path path = new Path();
    public final Paint paint = new LocalePaint(Paint.ANTI_ALIAS_FLAG);
    public final RectF boundsRect = new RectF();
    public final List<DrawableContent> pathContents = new ArrayList<>();
    public final BaseLayer animationLayer;
    @NonNull
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final GradientType gradientType;

    public final BaseKeyframeAnimation<ColorGradient, ColorGradient> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
    public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;

    @Nullable public StaticKeyframeAnimation colorCallbackAnimation;
    @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public final int cacheSteps;

    public GradientFillContent(
                               LottieDrawable lottieDrawable,
                               BaseLayer layerModel,
                               GradientFill gradientFill) {
        this.animationLayer = layerModel;
        this.name = gradientFill.getName();
        this.hidden = gradientFill.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.gradientType = gradientFill.getType();
        this.path.setFillType(gradientFill.getFillType());
        this.cacheSteps = (int) (lottieDrawable.getComposition().getDuration() / 32f);

        colorAnimation = gradientFill.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layerModel.addAnimation(colorAnimation);

        opacityAnimation = gradientFill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layerModel.addAnimation(opacityAnimation);

        startPointAnimation = gradientFill.getStartPoint().createAnimation();
        startPointAnimation.addUpdateListener(this);
        layerModel.addAnimation(startPointAnimation);

        endPointAnimation = gradientFill.getEndPoint().createAnimation();
        endPointAnimation.addUpdateListener(this);
        layerModel.addAnimation(endPointAnimation);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    public final int gradientHash() {
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(colorAnimation.getProgress() * cacheSteps);

        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }

        return hash;
    }

    public final RadialGradient createRadialGradient() {
        int hash = gradientHash();
        RadialGradient gradient = radialGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        ColorGradient gradientColor = colorAnimation.getValue();
        int[] colors = applyDynamicColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float r = (float) Math.hypot(endPoint.x - x0, endPoint.y - y0);
        r = r <= 0 ? 0.001f : r;
        gradient =
                new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(hash, gradient);

        return gradient;
    }

    public final LinearGradient createLinearGradient() {
        int hash = gradientHash();
        LinearGradient gradient = linearGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        ColorGradient gradientColor = colorAnimation.getValue();
        int[] colors = applyDynamicColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        gradient =
                new LinearGradient(
                        startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(hash, gradient);

        return gradient;
    }

    @Override
    public void link(List<Node> contentsBefore, List<Node> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            Node node = contentsAfter.get(i);
            if (node instanceof DrawableContent) {
                pathContents.add((DrawableContent) node);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        L.beginSection("GradientFillContent#draw");
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(boundsRect, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue()) / 100f * 255);
        paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));

        canvas.drawPath(path, paint);

        L.endSection("GradientFillContent#draw");
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
     
        outBounds.set(
                outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    public final int[] applyDynamicColors(int[] colors) {
        if (colorCallbackAnimation != null) {
            Integer[] dynamicColors = (Integer[]) colorCallbackAnimation.getValue();

            // The callback may supply a different number of colors than the gradient has.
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
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(
            T property, @Nullable ValueCallback2<T> callback) {
        if (property == NotifyConstants.FOUR) {
            opacityAnimation.setValueCallback((ValueCallback2<Integer>) callback);
        } else if (property == NotifyConstants.EMPTY_COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                animationLayer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation =
                        new StaticKeyframeAnimation<>(
                                (ValueCallback2<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                animationLayer.addAnimation(colorFilterAnimation);
            }
        } else if (property == NotifyConstants.EMPTY_INTEGERS) {
            if (colorCallbackAnimation != null) {
                animationLayer.removeAnimation(colorCallbackAnimation);
            }

            if (callback == null) {
                colorCallbackAnimation = null;
            } else {
                linearGradientCache.clear();
                radialGradientCache.clear();
                colorCallbackAnimation =
                        new StaticKeyframeAnimation<>(
                                (ValueCallback2<Integer[]>) callback);
                colorCallbackAnimation.addUpdateListener(this);
                animationLayer.addAnimation(colorCallbackAnimation);
            }
        }
    }
}
