package ralritro;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Draws a repeater (Lottie's RepeaterContent): it takes the contents before it into a group of its
 * own and draws that group once per copy, each with the repeater's transform applied copy-index +
 * offset times and an opacity going from the start to the end opacity.
 */
public class RepeaterContent implements Renderable, DrawableContent, PathTrimmable,
        BaseKeyframeAnimation.AnimationListener, SmbMessage {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable lottieDrawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Float, Float> copies;
    public final BaseKeyframeAnimation<Float, Float> offset;
    public final TransformAnimation transform;
    public ShapeContent4 contentGroup;

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeContent repeater) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.name = repeater.getName();
        this.hidden = repeater.isHidden();
        this.copies = repeater.getCopies().createAnimation();
        layer.addAnimation(this.copies);
        this.copies.addUpdateListener(this);
        this.offset = repeater.getOffset().createAnimation();
        layer.addAnimation(this.offset);
        this.offset.addUpdateListener(this);
        this.transform = repeater.getTransform().createAnimation();
        this.transform.setLayer(layer);
        this.transform.addUpdateListener(this);
    }

    @Override
    public void collectChildren(ListIterator<Node> contentsIter) {
        if (this.contentGroup != null) {
            return;
        }
        // Moves the iterator back to this content, then takes every content before it.
        while (contentsIter.hasPrevious() && contentsIter.previous() != this) {
        }
        List<Node> contents = new ArrayList<>();
        while (contentsIter.hasPrevious()) {
            contents.add(contentsIter.previous());
            contentsIter.remove();
        }
        Collections.reverse(contents);
        this.contentGroup = new ShapeContent4(this.lottieDrawable, this.layer, "Repeater", this.hidden, contents, null);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void link(List<Node> contentsBefore, List<Node> contentsAfter) {
        this.contentGroup.link(contentsBefore, contentsAfter);
    }

    @Override
    public Path getPath() {
        Path contentPath = this.contentGroup.getPath();
        this.path.reset();
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            this.matrix.set(this.transform.getMatrixForRepeater(i + offset));
            this.path.addPath(contentPath, this.matrix);
        }
        return this.path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        float startOpacity = this.transform.getStartOpacity() == null ? 1f
                : this.transform.getStartOpacity().getValue() / 100f;
        float endOpacity = this.transform.getEndOpacity() == null ? 1f
                : this.transform.getEndOpacity().getValue() / 100f;
        for (int i = (int) copies - 1; i >= 0; i--) {
            this.matrix.set(parentMatrix);
            this.matrix.preConcat(this.transform.getMatrixForRepeater(i + offset));
            float newAlpha = alpha * MiscUtils.lerp(startOpacity, endOpacity, i / copies);
            this.contentGroup.draw(canvas, this.matrix, (int) newAlpha);
        }
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.contentGroup.computeBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
        for (int i = 0; i < this.contentGroup.contents.size(); i++) {
            Node content = this.contentGroup.contents.get(i);
            if (content instanceof SmbMessage) {
                MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (SmbMessage) content);
            }
        }
    }

    /** Copies (NotifyConstants.FLOAT_FOUR) and offset (FLOAT_FIVE); other keys go to the transform. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        if (property == NotifyConstants.FLOAT_FOUR) {
            this.copies.setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == NotifyConstants.FLOAT_FIVE) {
            this.offset.setValueCallback((ValueCallback2<Float>) callback);
        } else {
            this.transform.setValue(property, callback);
        }
    }
}
