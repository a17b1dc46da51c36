/*
 * Wraps Kotlin's File.walk so Java callers can build a FileTreeWalk in a chosen direction, with
 * shortcuts for top-down and bottom-up walks.
 */
package ralritro;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public class FileWalks extends DefaultBridgeHandler {
    public static final FileTreeWalk createWalker(File file, WalkDirection walkDirection) {
        // Maps WalkDirection to Kotlin's FileWalkDirection by ordinal, so both enums must declare
        // their constants in the same order.
        return FilesKt.walk(file, FileWalkDirection.values()[walkDirection.ordinal()]);
    }

    public static final FileTreeWalk createTopDownWalker(File file) {
        return createWalker(file, WalkDirection.TOP_DOWN);
    }

    public static final FileTreeWalk createBottomUpWalker(File file) {
        return createWalker(file, WalkDirection.BOTTOM_UP);
    }
}
