package ralritro;

import com.airbnb.lottie.LottieDrawable;

/**
 * A merge-paths shape item (Lottie's MergePaths): how the paths before it are combined. It is drawn
 * only when merge paths are enabled on the drawable.
 */
public class MergePathsModel implements ParsedItem {
    public enum Mode {
        MERGE,
        ADD,
        SUBTRACT,
        INTERSECT,
        EXCLUDE_INTERSECTIONS;

        public static Mode forId(int id) {
            switch (id) {
                case 1:
                    return MERGE;
                case 2:
                    return ADD;
                case 3:
                    return SUBTRACT;
                case 4:
                    return INTERSECT;
                case 5:
                    return EXCLUDE_INTERSECTIONS;
                default:
                    return MERGE;
            }
        }
    }

    public final String name;
    public final Mode mode;
    public final boolean hidden;

    public MergePathsModel(String name, Mode mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public Mode getMode() {
        return this.mode;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        if (!drawable.isMergePathsEnabledForKitKatAndAbove()) {
            LogHelper.debug("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new MergePathsContent(this);
    }

    @Override
    public String toString() {
        return "MergePaths{mode=" + this.mode + '}';
    }
}
