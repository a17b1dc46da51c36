package ralritro;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

/** A rectangle shape item (Lottie's RectangleShape): center position, size and corner radius. */
public class RoundedRectangle implements ParsedItem {
    public final String name;
    public final KeyframeSource<PointF, PointF> position;
    public final AnimatableValue size;
    public final FloatAnimationKeyframes cornerRadius;
    public final boolean hidden;

    public RoundedRectangle(String name, KeyframeSource<PointF, PointF> position, AnimatableValue size,
            FloatAnimationKeyframes cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public KeyframeSource<PointF, PointF> getPosition() {
        return this.position;
    }

    public AnimatableValue getSize() {
        return this.size;
    }

    public FloatAnimationKeyframes getCornerRadius() {
        return this.cornerRadius;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        return new RoundedRectContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
