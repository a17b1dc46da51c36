package ralritro;

import java.io.File;

public class FileWalks extends DefaultBridgeHandler {
    public static final FileTreeWalk createWalker(File file, WalkDirection walkDirection) {
        return new FileTreeWalk(file, walkDirection);
    }

    public static final FileTreeWalk createTopDownWalker(File file) {
        return createWalker(file, WalkDirection.TOP_DOWN);
    }

    public static final FileTreeWalk createBottomUpWalker(File file) {
        return createWalker(file, WalkDirection.BOTTOM_UP);
    }
}
