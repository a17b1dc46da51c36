package ralritro;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

/**
 * Parsed shape item that creates an {@link EllipseContent} for a layer.
 */
public class ShapeContent5 implements ParsedItem {

    public final String name;
    public final KeyframeSource<PointF, PointF> position;
    public final AnimatableValue shapeData;
    public final boolean hidden;
    public final boolean reversed;

    public ShapeContent5(String name, KeyframeSource<PointF, PointF> position,
                         AnimatableValue shapeData, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.shapeData = shapeData;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        return new EllipseContent(drawable, layer, this);
    }

    public KeyframeSource<PointF, PointF> getPosition() {
        return position;
    }

    public boolean isHidden() {
        return reversed;
    }

    public AnimatableValue getShapeData() {
        return shapeData;
    }

    public boolean isReversed() {
        return hidden;
    }

    public String getName() {
        return name;
    }
}
