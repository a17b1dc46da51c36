package ralritro;

/** A layer mask (Lottie's Mask) as ShapeKeyframes reads it: the animated mask path and its opacity. */
public class ShapeDefinition {
    public final PathAnimation path;
    public final AnimatableIntegerValue point;

    public ShapeDefinition(PathAnimation path, AnimatableIntegerValue point) {
        this.path = path;
        this.point = point;
    }

    public PathAnimation getPath() {
        return this.path;
    }

    /** The mask's opacity. */
    public AnimatableIntegerValue getPoint() {
        return this.point;
    }
}
