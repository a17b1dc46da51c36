package ralritro;

import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class ShapeContent3 implements ParsedItem {
    public final LineCap lineCap;
    public final LineJoin lineJoin;
    public final float miterLimit;
    public final String name;
    @Nullable
    public final FloatAnimationKeyframes hidden;
    public final boolean reversed;
    public final List<FloatAnimationKeyframes> items;
    public final IntegerKeyframeAnimator shapeData;
    public final AnimatableIntegerValue width;
    public final FloatAnimationKeyframes opacityKeyframe;

    public ShapeContent3(String name, @Nullable FloatAnimationKeyframes hidden, List<FloatAnimationKeyframes> items, IntegerKeyframeAnimator shapeData, AnimatableIntegerValue width, FloatAnimationKeyframes opacityKeyframe, LineCap lineCap, LineJoin lineJoin, float miterLimit, boolean reversed) {
        this.name = name;
        this.hidden = hidden;
        this.items = items;
        this.shapeData = shapeData;
        this.width = width;
        this.opacityKeyframe = opacityKeyframe;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.reversed = reversed;
    }

    public ShapeContent3.LineCap getLineCap() {
        return this.lineCap;
    }

    public ShapeContent3.LineJoin getLineJoin() {
        return this.lineJoin;
    }

    public float getMiterLimit() {
        return this.miterLimit;
    }

    @Override
    public Node toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new SolidLayer(lottieDrawable, layer, this);
    }

    public String getName() {
        return this.name;
    }

    public FloatAnimationKeyframes getOpacityKeyframe() {
        return this.opacityKeyframe;
    }

    public AnimatableIntegerValue getWidth() {
        return this.width;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public IntegerKeyframeAnimator getShapeData() {
        return this.shapeData;
    }

    public enum LineCap {
        BUTT,
        ROUND,
        UNKNOWN;

        LineCap() {
        }

        public Paint.Cap toPaintCap() {
            switch (this) {
                case BUTT:
                    return Paint.Cap.BUTT;
                case ROUND:
                    return Paint.Cap.ROUND;
                case UNKNOWN:
                default:
                    return Paint.Cap.SQUARE;
            }
        }
    }

    public enum LineJoin {
        MITER,
        ROUND,
        BEVEL;

        LineJoin() {
        }

        public Paint.Join toPaintJoin() {
            switch (this) {
                case MITER:
                    return Paint.Join.MITER;
                case ROUND:
                    return Paint.Join.ROUND;
                case BEVEL:
                    return Paint.Join.BEVEL;
                default:
                    return null;
            }
        }
    }

    public FloatAnimationKeyframes getHidden() {
        return this.hidden;
    }

    public List<FloatAnimationKeyframes> getItems() {
        return this.items;
    }
}
