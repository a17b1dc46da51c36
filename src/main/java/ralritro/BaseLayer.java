package ralritro;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.Nullable;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A layer of an animation (Lottie's BaseLayer). It keeps the keyframe animations of its contents
 * and moves them to the layer's progress, and draws the layer: the transforms of its parents and
 * its own, its opacity, its masks (add masks: a mask here carries only a path and an opacity), its
 * matte layer and its in/out visibility. Subclasses draw the contents in drawLayer.
 */
public abstract class BaseLayer implements Renderable, BaseKeyframeAnimation.AnimationListener, SmbCodec {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
    private final Path path = new Path();
    private final Matrix matrix = new Matrix();
    public final Matrix boundsMatrix = new Matrix();
    private final Paint contentPaint = new LocalePaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dstInPaint = new LocalePaint(Paint.ANTI_ALIAS_FLAG, PorterDuff.Mode.DST_IN);
    private final Paint mattePaint = new LocalePaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new LocalePaint(PorterDuff.Mode.CLEAR);
    private final RectF rect = new RectF();
    private final RectF maskBoundsRect = new RectF();
    private final RectF matteBoundsRect = new RectF();
    private final RectF tempMaskBoundsRect = new RectF();
    private final String drawTraceName;
    public final LottieDrawable lottieDrawable;
    public final LayerModel layerModel;
    public final TransformAnimation transform;
    @Nullable public ShapeKeyframes mask;
    @Nullable public FloatKeyframeAnimation inOutAnimation;
    @Nullable public BaseLayer matteLayer;
    @Nullable public BaseLayer parentLayer;
    @Nullable public List<BaseLayer> parentLayers;
    public boolean visible = true;

    /** The layer for the model's type; null (with a warning) for types this copy can't draw. */
    @Nullable
    public static BaseLayer create(LayerModel layerModel, LottieDrawable drawable, Composition composition) {
        switch (layerModel.getLayerType()) {
            case SHAPE:
                return new ContainerLayer(drawable, layerModel);
            case PRE_COMP:
                return new CompositionLayer(drawable, layerModel,
                        composition.getPrecomps(layerModel.getRefId()), composition);
            case SOLID:
                return new SolidColorLayer(drawable, layerModel);
            case IMAGE:
                return new ImageLayer(drawable, layerModel);
            case NULL:
                return new ZeroBoundsLayer(drawable, layerModel);
            default:
                composition.addWarning("Unknown layer type " + layerModel.getLayerType());
                return null;
        }
    }

    public BaseLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
        this.drawTraceName = layerModel.getName() + "#draw";
        this.mattePaint.setXfermode(new PorterDuffXfermode(layerModel.getMatteType() == Layer.MatteType.INVERT
                ? PorterDuff.Mode.DST_OUT : PorterDuff.Mode.DST_IN));
        this.transform = layerModel.getTransform().createAnimation();
        this.transform.addUpdateListener(this);
        if (layerModel.getMasks() != null && !layerModel.getMasks().isEmpty()) {
            this.mask = new ShapeKeyframes(layerModel.getMasks());
            // Not added as animations: setProgress moves the mask paths itself.
            for (BaseKeyframeAnimation<?, Path> animation : this.mask.getPathKeyframes()) {
                animation.addUpdateListener(this);
            }
            for (BaseKeyframeAnimation<Integer, Integer> animation : this.mask.getPointKeyframes()) {
                addAnimation(animation);
                animation.addUpdateListener(this);
            }
        }
        setupInOutAnimations();
    }

    /** Draws the layer's contents with the final matrix and alpha. */
    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    public LayerModel getLayerModel() {
        return this.layerModel;
    }

    public void setMatteLayer(@Nullable BaseLayer matteLayer) {
        this.matteLayer = matteLayer;
    }

    public boolean hasMatteOnThisLayer() {
        return this.matteLayer != null;
    }

    public void setParentLayer(@Nullable BaseLayer parentLayer) {
        this.parentLayer = parentLayer;
    }

    public boolean hasMasksOnThisLayer() {
        return this.mask != null && !this.mask.getPathKeyframes().isEmpty();
    }

    private void setupInOutAnimations() {
        if (this.layerModel.getInOutKeyframes().isEmpty()) {
            this.visible = true;
            return;
        }
        final FloatKeyframeAnimation inOut = new FloatKeyframeAnimation(this.layerModel.getInOutKeyframes());
        this.inOutAnimation = inOut;
        inOut.setIsDiscrete();
        inOut.addUpdateListener(new BaseKeyframeAnimation.AnimationListener() {
            @Override
            public void onValueChanged() {
                setVisible(inOut.getCurrentValue() == 1f);
            }
        });
        // Set directly: setVisible may be overridden by a subclass that is not built yet.
        this.visible = inOut.getValue() == 1f;
        addAnimation(inOut);
    }

    public void setVisible(boolean visible) {
        if (visible != this.visible) {
            this.visible = visible;
            lottieDrawable.invalidateSelf();
        }
    }

    public void addAnimation(@Nullable BaseKeyframeAnimation<?, ?> newAnimation) {
        if (newAnimation == null) {
            return;
        }
        this.animations.add(newAnimation);
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        this.animations.remove(animation);
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.rect.set(0, 0, 0, 0);
        buildParentLayerListIfNeeded();
        this.boundsMatrix.set(parentMatrix);
        if (applyParents) {
            for (int i = this.parentLayers.size() - 1; i >= 0; i--) {
                this.boundsMatrix.preConcat(this.parentLayers.get(i).transform.getMatrix());
            }
        }
        this.boundsMatrix.preConcat(this.transform.getMatrix());
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        L.beginSection(drawTraceName);
        if (!this.visible || this.layerModel.isHidden()) {
            L.endSection(drawTraceName);
            return;
        }
        buildParentLayerListIfNeeded();
        this.matrix.set(parentMatrix);
        for (int i = this.parentLayers.size() - 1; i >= 0; i--) {
            this.matrix.preConcat(this.parentLayers.get(i).transform.getMatrix());
        }
        int opacity = this.transform.getOpacity() == null ? 100 : this.transform.getOpacity().getValue();
        int alpha = (int) ((parentAlpha / 255f * (float) opacity / 100f) * 255);
        if (!hasMatteOnThisLayer() && !hasMasksOnThisLayer()) {
            this.matrix.preConcat(this.transform.getMatrix());
            drawLayer(canvas, this.matrix, alpha);
            recordRenderTime(L.endSection(drawTraceName));
            return;
        }

        computeBounds(this.rect, this.matrix, false);
        intersectBoundsWithMatte(this.rect, parentMatrix);
        this.matrix.preConcat(this.transform.getMatrix());
        intersectBoundsWithMask(this.rect, this.matrix);
        if (!this.rect.intersect(0, 0, canvas.getWidth(), canvas.getHeight())) {
            this.rect.set(0, 0, 0, 0);
        }

        // Only draw offscreen what is at least 1px wide and high.
        if (this.rect.width() >= 1f && this.rect.height() >= 1f) {
            this.contentPaint.setAlpha(255);
            Utils.saveLayerCompat(canvas, this.rect, this.contentPaint);
            clearCanvas(canvas);
            drawLayer(canvas, this.matrix, alpha);
            if (hasMasksOnThisLayer()) {
                applyMasks(canvas, this.matrix);
            }
            if (hasMatteOnThisLayer()) {
                Utils.saveLayerCompat(canvas, this.rect, this.mattePaint, Canvas.ALL_SAVE_FLAG);
                clearCanvas(canvas);
                this.matteLayer.draw(canvas, parentMatrix, alpha);
                canvas.restore();
            }
            canvas.restore();
        }
        recordRenderTime(L.endSection(drawTraceName));
    }

    public void recordRenderTime(float ms) {
        this.layerModel.getComposition().getPerformanceTracker().setValue(this.layerModel.getName(), ms);
    }

    /** Clears the offscreen buffer, padded by 1px (some phones leave a border otherwise). */
    public void clearCanvas(Canvas canvas) {
        canvas.drawRect(this.rect.left - 1, this.rect.top - 1, this.rect.right + 1, this.rect.bottom + 1,
                this.clearPaint);
    }

    public void intersectBoundsWithMask(RectF rect, Matrix matrix) {
        if (!hasMasksOnThisLayer()) {
            return;
        }
        List<BaseKeyframeAnimation<PathValue, Path>> maskAnimations = this.mask.getPathKeyframes();
        this.maskBoundsRect.set(0, 0, 0, 0);
        for (int i = 0; i < maskAnimations.size(); i++) {
            Path maskPath = maskAnimations.get(i).getValue();
            if (maskPath == null) {
                continue;
            }
            this.path.set(maskPath);
            this.path.transform(matrix);
            this.path.computeBounds(this.tempMaskBoundsRect, false);
            if (i == 0) {
                this.maskBoundsRect.set(this.tempMaskBoundsRect);
            } else {
                this.maskBoundsRect.union(this.tempMaskBoundsRect);
            }
        }
        if (!rect.intersect(this.maskBoundsRect)) {
            rect.set(0, 0, 0, 0);
        }
    }

    public void intersectBoundsWithMatte(RectF rect, Matrix matrix) {
        if (!hasMatteOnThisLayer() || this.layerModel.getMatteType() == Layer.MatteType.INVERT) {
            return;
        }
        this.matteBoundsRect.set(0, 0, 0, 0);
        this.matteLayer.computeBounds(this.matteBoundsRect, matrix, true);
        if (!rect.intersect(this.matteBoundsRect)) {
            rect.set(0, 0, 0, 0);
        }
    }

    /** Keeps only what lies under the masks, each drawn with its opacity. */
    public void applyMasks(Canvas canvas, Matrix matrix) {
        Utils.saveLayerCompat(canvas, this.rect, this.dstInPaint, Canvas.ALL_SAVE_FLAG);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            clearCanvas(canvas);
        }
        for (int i = 0; i < this.mask.getPathKeyframes().size(); i++) {
            Path maskPath = this.mask.getPathKeyframes().get(i).getValue();
            if (maskPath == null) {
                continue;
            }
            this.path.set(maskPath);
            this.path.transform(matrix);
            this.contentPaint.setAlpha((int) (this.mask.getPointKeyframes().get(i).getValue() * 2.55f));
            canvas.drawPath(this.path, this.contentPaint);
        }
        canvas.restore();
    }

    public void setProgress(float progress) {
        this.transform.setProgress(progress);
        if (this.mask != null) {
            for (int i = 0; i < this.mask.getPathKeyframes().size(); i++) {
                this.mask.getPathKeyframes().get(i).setProgress(progress);
            }
        }
        if (this.inOutAnimation != null) {
            this.inOutAnimation.setProgress(progress);
        }
        if (this.matteLayer != null) {
            this.matteLayer.setProgress(progress);
        }
        for (int i = 0; i < this.animations.size(); i++) {
            this.animations.get(i).setProgress(progress);
        }
    }

    public void buildParentLayerListIfNeeded() {
        if (this.parentLayers != null) {
            return;
        }
        if (this.parentLayer == null) {
            this.parentLayers = Collections.emptyList();
            return;
        }
        this.parentLayers = new ArrayList<>();
        for (BaseLayer layer = this.parentLayer; layer != null; layer = layer.parentLayer) {
            this.parentLayers.add(layer);
        }
    }

    @Override
    public String getName() {
        return this.layerModel.getName();
    }

    @Override
    public void link(List<Node> contentsBefore, List<Node> contentsAfter) {
        // A layer takes nothing from its neighbours.
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath) {
        if (this.matteLayer != null) {
            KeyPath mattePartialKeyPath = currentPartialKeyPath.addKey(this.matteLayer.getName());
            if (keyPath.fullyResolvesTo(this.matteLayer.getName(), depth)) {
                accumulator.add(mattePartialKeyPath.resolve(this.matteLayer));
            }
            if (keyPath.propagatesTo(getName(), depth)) {
                int newDepth = depth + keyPath.incrementDepthBy(this.matteLayer.getName(), depth);
                this.matteLayer.resolveChildKeyPath(keyPath, newDepth, accumulator, mattePartialKeyPath);
            }
        }
        if (!keyPath.matches(getName(), depth)) {
            return;
        }
        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());
            if (keyPath.fullyResolvesTo(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }
        if (keyPath.propagatesTo(getName(), depth)) {
            int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
            resolveChildKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
        }
    }

    /** Resolves the key path in the layer's children; layers without children have none. */
    public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath) {
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        this.transform.setValue(property, callback);
    }
}
