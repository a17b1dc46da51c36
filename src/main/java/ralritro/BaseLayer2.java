package ralritro;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the outline of the paths before it in its group (Lottie's BaseStrokeContent): width,
 * opacity, cap, join, dash pattern and trim paths that apply to each path on its own. Subclasses set
 * the paint's color or shader and then call draw.
 */
public abstract class BaseLayer2 implements BaseKeyframeAnimation.AnimationListener, SmbMessage, Renderable {
    public final PathMeasure pm = new PathMeasure();
    public final Path path = new Path();
    public final Path trimPathPath = new Path();
    public final RectF rect = new RectF();
    public final LottieDrawable lottieDrawable;
    public final BaseLayer layer;
    public final List<PathGroup> pathGroups = new ArrayList<>();
    public final float[] dashPatternValues;
    public final Paint paint = new LocalePaint(Paint.ANTI_ALIAS_FLAG);
    public final BaseKeyframeAnimation<?, Float> widthAnimation;
    public final BaseKeyframeAnimation<?, Integer> opacityAnimation;
    public final List<BaseKeyframeAnimation<?, Float>> dashPatternAnimations;
    @Nullable public final BaseKeyframeAnimation<?, Float> dashPatternOffsetAnimation;
    @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public BaseLayer2(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
            float miterLimit, AnimatableIntegerValue opacity, FloatAnimationKeyframes width,
            List<FloatAnimationKeyframes> dashPattern, @Nullable FloatAnimationKeyframes offset) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = opacity.createAnimation();
        this.widthAnimation = width.createAnimation();
        this.dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
        this.dashPatternAnimations = new ArrayList<>(dashPattern.size());
        this.dashPatternValues = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            this.dashPatternAnimations.add(dashPattern.get(i).createAnimation());
        }
        layer.addAnimation(this.opacityAnimation);
        layer.addAnimation(this.widthAnimation);
        for (int i = 0; i < this.dashPatternAnimations.size(); i++) {
            layer.addAnimation(this.dashPatternAnimations.get(i));
        }
        layer.addAnimation(this.dashPatternOffsetAnimation);
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i = 0; i < this.dashPatternAnimations.size(); i++) {
            this.dashPatternAnimations.get(i).addUpdateListener(this);
        }
        if (this.dashPatternOffsetAnimation != null) {
            this.dashPatternOffsetAnimation.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Groups the paths after it by the individual trim path that comes before them; a trim path
     * before this stroke applies to the first group.
     */
    @Override
    public void link(List<Node> contentsBefore, List<Node> contentsAfter) {
        TrimPathContent trimPathContentBefore = null;
        for (int i = contentsBefore.size() - 1; i >= 0; i--) {
            Node content = contentsBefore.get(i);
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).getType() == MergePaths.MergeMode.INDIVIDUALLY) {
                trimPathContentBefore = (TrimPathContent) content;
            }
        }
        if (trimPathContentBefore != null) {
            trimPathContentBefore.addListener(this);
        }
        PathGroup currentPathGroup = null;
        for (int i = contentsAfter.size() - 1; i >= 0; i--) {
            Node content = contentsAfter.get(i);
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).getType() == MergePaths.MergeMode.INDIVIDUALLY) {
                if (currentPathGroup != null) {
                    this.pathGroups.add(currentPathGroup);
                }
                currentPathGroup = new PathGroup((TrimPathContent) content);
                ((TrimPathContent) content).addListener(this);
            } else if (content instanceof DrawableContent) {
                if (currentPathGroup == null) {
                    currentPathGroup = new PathGroup(trimPathContentBefore);
                }
                currentPathGroup.paths.add((DrawableContent) content);
            }
        }
        if (currentPathGroup != null) {
            this.pathGroups.add(currentPathGroup);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        L.beginSection("StrokeContent#draw");
        if (Utils.hasZeroScaleAxis(parentMatrix)) {
            L.endSection("StrokeContent#draw");
            return;
        }
        int alpha = (int) ((parentAlpha / 255f * this.opacityAnimation.getValue() / 100f) * 255);
        this.paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));
        this.paint.setStrokeWidth(this.widthAnimation.getValue() * Utils.getScale(parentMatrix));
        if (this.paint.getStrokeWidth() <= 0) {
            // Android draws a hairline stroke for 0; After Effects draws nothing.
            L.endSection("StrokeContent#draw");
            return;
        }
        applyDashPatternIfNeeded(parentMatrix);
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
        }
        for (int i = 0; i < this.pathGroups.size(); i++) {
            PathGroup pathGroup = this.pathGroups.get(i);
            if (pathGroup.trimPath != null) {
                applyTrimPath(canvas, pathGroup, parentMatrix);
            } else {
                this.path.reset();
                for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
                    this.path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
                }
                canvas.drawPath(this.path, this.paint);
            }
        }
        L.endSection("StrokeContent#draw");
    }

    /** Draws the part of the group's paths, measured over all of them, that the trim path keeps. */
    public void applyTrimPath(Canvas canvas, PathGroup pathGroup, Matrix parentMatrix) {
        if (pathGroup.trimPath == null) {
            return;
        }
        this.path.reset();
        for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
            this.path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
        }
        this.pm.setPath(this.path, false);
        float totalLength = this.pm.getLength();
        while (this.pm.nextContour()) {
            totalLength += this.pm.getLength();
        }
        float offsetLength = totalLength * pathGroup.trimPath.getOffset().getValue() / 360f;
        float startLength = totalLength * pathGroup.trimPath.getStart().getValue() / 100f + offsetLength;
        float endLength = totalLength * pathGroup.trimPath.getEnd().getValue() / 100f + offsetLength;
        float currentLength = 0;
        for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
            this.trimPathPath.set(pathGroup.paths.get(j).getPath());
            this.trimPathPath.transform(parentMatrix);
            this.pm.setPath(this.trimPathPath, false);
            float length = this.pm.getLength();
            if (endLength > totalLength && endLength - totalLength < currentLength + length
                    && currentLength < endLength - totalLength) {
                // The trimmed part wraps around past the end back to the start.
                float startValue = startLength > totalLength ? (startLength - totalLength) / length : 0;
                float endValue = Math.min((endLength - totalLength) / length, 1);
                Utils.applyTrimPathIfNeeded(this.trimPathPath, startValue, endValue, 0);
                canvas.drawPath(this.trimPathPath, this.paint);
            } else if (currentLength + length < startLength || currentLength > endLength) {
                // This path is outside the trimmed part.
            } else if (currentLength + length <= endLength && startLength < currentLength) {
                canvas.drawPath(this.trimPathPath, this.paint);
            } else {
                float startValue = startLength < currentLength ? 0 : (startLength - currentLength) / length;
                float endValue = endLength > currentLength + length ? 1f : (endLength - currentLength) / length;
                Utils.applyTrimPathIfNeeded(this.trimPathPath, startValue, endValue, 0);
                canvas.drawPath(this.trimPathPath, this.paint);
            }
            currentLength += length;
        }
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.path.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            PathGroup pathGroup = this.pathGroups.get(i);
            for (int j = 0; j < pathGroup.paths.size(); j++) {
                this.path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
            }
        }
        this.path.computeBounds(this.rect, false);
        float width = this.widthAnimation.getValue();
        this.rect.set(this.rect.left - width / 2f, this.rect.top - width / 2f,
                this.rect.right + width / 2f, this.rect.bottom + width / 2f);
        outBounds.set(this.rect);
        // One pixel more on each side for rounding.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    /** Dashes and gaps are kept at least 1 and 0.1 long so the number of dashes stays finite. */
    public void applyDashPatternIfNeeded(Matrix parentMatrix) {
        if (this.dashPatternAnimations.isEmpty()) {
            return;
        }
        float scale = Utils.getScale(parentMatrix);
        for (int i = 0; i < this.dashPatternAnimations.size(); i++) {
            this.dashPatternValues[i] = this.dashPatternAnimations.get(i).getValue();
            if (i % 2 == 0) {
                if (this.dashPatternValues[i] < 1f) {
                    this.dashPatternValues[i] = 1f;
                }
            } else if (this.dashPatternValues[i] < 0.1f) {
                this.dashPatternValues[i] = 0.1f;
            }
            this.dashPatternValues[i] *= scale;
        }
        float offset = this.dashPatternOffsetAnimation == null ? 0f
                : this.dashPatternOffsetAnimation.getValue() * scale;
        this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, offset));
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /** Opacity (NotifyConstants.FOUR), stroke width (FLOAT_TWO) and color filter callbacks. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        if (property == NotifyConstants.FOUR) {
            this.opacityAnimation.setValueCallback((ValueCallback2<Integer>) callback);
        } else if (property == NotifyConstants.FLOAT_TWO) {
            this.widthAnimation.setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == NotifyConstants.EMPTY_COLOR_FILTER) {
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new StaticKeyframeAnimation<>((ValueCallback2<ColorFilter>) callback);
                this.colorFilterAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.colorFilterAnimation);
            }
        }
    }

    /** The paths one trim path (or none) applies to. */
    public static final class PathGroup {
        public final List<DrawableContent> paths = new ArrayList<>();
        @Nullable public final TrimPathContent trimPath;

        public PathGroup(@Nullable TrimPathContent trimPath) {
            this.trimPath = trimPath;
        }
    }
}
