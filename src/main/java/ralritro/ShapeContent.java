package ralritro;

import com.airbnb.lottie.LottieDrawable;

/**
 * A repeater shape item (Lottie's Repeater): draws the items before it a number of times, each copy
 * moved further by the transform, starting at an offset.
 */
public class ShapeContent implements ParsedItem {
    public final String name;
    public final FloatAnimationKeyframes copies;
    public final FloatAnimationKeyframes offset;
    public final AnimatableTransform transform;
    public final boolean hidden;

    public ShapeContent(String name, FloatAnimationKeyframes copies, FloatAnimationKeyframes offset,
            AnimatableTransform transform, boolean hidden) {
        this.name = name;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public FloatAnimationKeyframes getCopies() {
        return this.copies;
    }

    public FloatAnimationKeyframes getOffset() {
        return this.offset;
    }

    public AnimatableTransform getTransform() {
        return this.transform;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        return new RepeaterContent(drawable, layer, this);
    }
}
