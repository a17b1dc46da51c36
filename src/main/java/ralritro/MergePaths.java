package ralritro;

import com.airbnb.lottie.LottieDrawable;

/**
 * A trim-paths shape item (Lottie's ShapeTrimPath): which part of the paths before it to draw, as
 * start and end percentages and an offset in degrees, applied to all paths together or one by one.
 */
public class MergePaths implements ParsedItem {
    public enum MergeMode {
        SIMULTANEOUSLY,
        INDIVIDUALLY;

        public static MergeMode forId(int id) {
            switch (id) {
                case 1:
                    return SIMULTANEOUSLY;
                case 2:
                    return INDIVIDUALLY;
                default:
                    throw new IllegalArgumentException("Unknown trim path type " + id);
            }
        }
    }

    public final String name;
    public final MergeMode type;
    public final FloatAnimationKeyframes start;
    public final FloatAnimationKeyframes end;
    public final FloatAnimationKeyframes offset;
    public final boolean hidden;

    public MergePaths(String name, MergeMode type, FloatAnimationKeyframes start,
            FloatAnimationKeyframes end, FloatAnimationKeyframes offset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public MergeMode getType() {
        return this.type;
    }

    public FloatAnimationKeyframes getStart() {
        return this.start;
    }

    public FloatAnimationKeyframes getEnd() {
        return this.end;
    }

    public FloatAnimationKeyframes getOffset() {
        return this.offset;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        return new TrimPathContent(layer, this);
    }

    @Override
    public String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
