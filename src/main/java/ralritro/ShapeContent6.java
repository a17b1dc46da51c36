package ralritro;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class ShapeContent6 implements ParsedItem {

    public final String name;
    public final GradientType fill;
    public final GradientColor stroke;
    public final AnimatableIntegerValue trim;
    public final AnimatableValue startValue;
    public final AnimatableValue endValue;
    public final FloatAnimationKeyframes shape;
    public final ShapeContent3.LineCap joinType;
    public final ShapeContent3.LineJoin capType;
    public final float opacity;
    public final List<FloatAnimationKeyframes> shapes;
    @Nullable
    public final FloatAnimationKeyframes mask;
    public final boolean hidden;

    public ShapeContent6(String name,
                         GradientType fill,
                         GradientColor stroke,
                         AnimatableIntegerValue trim,
                         AnimatableValue startValue,
                         AnimatableValue endValue,
                         FloatAnimationKeyframes shape,
                         ShapeContent3.LineCap joinType,
                         ShapeContent3.LineJoin capType,
                         float opacity,
                         List<FloatAnimationKeyframes> shapes,
                         @Nullable FloatAnimationKeyframes mask,
                         boolean hidden) {
        this.name = name;
        this.fill = fill;
        this.stroke = stroke;
        this.trim = trim;
        this.startValue = startValue;
        this.endValue = endValue;
        this.shape = shape;
        this.joinType = joinType;
        this.capType = capType;
        this.opacity = opacity;
        this.shapes = shapes;
        this.mask = mask;
        this.hidden = hidden;
    }


    public ShapeContent3.LineJoin getCapType() {
        return capType;
    }


    public ShapeContent3.LineCap getJoinType() {
        return joinType;
    }

    public List<FloatAnimationKeyframes> getShapes() {
        return shapes;
    }

    public String getName() {
        return name;
    }

    public float getOpacity() {
        return opacity;
    }

    public AnimatableIntegerValue getTrim() {
        return trim;
    }

    @Nullable
    public FloatAnimationKeyframes getMask() {
        return mask;
    }

    public FloatAnimationKeyframes getShape() {
        return shape;
    }

    public boolean isHidden() {
        return hidden;
    }

    public GradientColor getStroke() {
        return stroke;
    }

    public AnimatableValue getStartValue() {
        return startValue;
    }

    public AnimatableValue getEndValue() {
        return endValue;
    }

    public GradientType getFill() {
        return fill;
    }

    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        return new GradientFillContent2(drawable, layer, this);
    }
}
