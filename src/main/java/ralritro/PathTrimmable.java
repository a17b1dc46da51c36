package ralritro;

import java.util.ListIterator;

/**
 * A content that takes over contents listed before it in its group (Lottie's GreedyContent), such
 * as merge paths taking the paths it combines.
 */
public interface PathTrimmable {
    void collectChildren(ListIterator<Node> contentsBefore);
}
