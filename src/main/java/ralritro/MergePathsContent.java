/*
 * Combines the paths of the drawable contents listed before it into one path, either by appending
 * them or with a Path.op boolean operation. collectChildren must run first: it moves those earlier
 * contents out of the caller's list into children, nearest first, and link and getPath then work
 * on that list. getPath rebuilds resultPath on every call and returns the same reused Path object.
 */
package ralritro;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergePathsContent implements DrawableContent, PathTrimmable {
    public final Path firstPath = new Path();
    public final Path otherPaths = new Path();
    public final Path resultPath = new Path();
    public final List<DrawableContent> children = new ArrayList<>();
    public final String name;
    public final MergePathsModel model;

    public MergePathsContent(MergePathsModel mergePaths) {
        // Path.op needs API 19, so construction fails on older releases.
        if (Build.VERSION.SDK_INT < 19) {
            throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
        }
        this.name = mergePaths.getName();
        this.model = mergePaths;
    }

    @Override
    public void collectChildren(ListIterator<Node> contentsBefore) {
        // Walks backwards until it passes this node, so only contents before it are considered. If
        // this node is absent, the loop exhausts the iterator and nothing is collected.
        while (contentsBefore.hasPrevious() && contentsBefore.previous() != this) {
        }
        while (contentsBefore.hasPrevious()) {
            Node content = contentsBefore.previous();
            if (content instanceof DrawableContent) {
                this.children.add((DrawableContent) content);
                // Removed from the caller's list, so afterwards these contents are reachable only
                // through children.
                contentsBefore.remove();
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        this.resultPath.reset();
        if (this.model.isHidden()) {
            return this.resultPath;
        }
        switch (this.model.getMode()) {
            case MERGE:
                unionChildPaths();
                break;
            case ADD:
                applyOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE removes the first path from the second, so SUBTRACT returns
                // the other children minus children[0].
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyOp(Path.Op.XOR);
                break;
        }
        return this.resultPath;
    }

    @Override
    public void link(List<Node> parents, List<Node> siblings) {
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).link(parents, siblings);
        }
    }

    public final void unionChildPaths() {
        for (int i = 0; i < this.children.size(); i++) {
            this.resultPath.addPath(this.children.get(i).getPath());
        }
    }

    @TargetApi(19)
    public final void applyOp(Path.Op op) {
        // Both scratch paths are reused across calls, so they must be cleared first.
        this.otherPaths.reset();
        this.firstPath.reset();
        // children[0] becomes firstPath and every later child is appended to otherPaths. For
        // example, with [A, B, C] and SUBTRACT, the contours of C and B form otherPaths and the
        // result is that minus A. At least one child is required, since get(0) is called.
        for (int i = this.children.size() - 1; i >= 1; i--) {
            DrawableContent content = this.children.get(i);
            if (content instanceof ShapeContent4) {
                ShapeContent4 pathGroup = (ShapeContent4) content;
                List<DrawableContent> paths = pathGroup.getPathContents();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = paths.get(j).getPath();
                    // Path.transform changes the path the child returned, applying the group's
                    // matrix before the path is appended.
                    path.transform(pathGroup.getTransformMatrix());
                    this.otherPaths.addPath(path);
                }
            } else {
                this.otherPaths.addPath(content.getPath());
            }
        }
        DrawableContent lastContent = this.children.get(0);
        if (lastContent instanceof ShapeContent4) {
            ShapeContent4 lastPathGroup = (ShapeContent4) lastContent;
            List<DrawableContent> lastPaths = lastPathGroup.getPathContents();
            int i2 = 0;
            while (i2 < lastPaths.size()) {
                Path path2 = lastPaths.get(i2).getPath();
                path2.transform(lastPathGroup.getTransformMatrix());
                this.firstPath.addPath(path2);
                i2++;
            }
        } else {
            this.firstPath.set(lastContent.getPath());
        }
        this.resultPath.op(this.firstPath, this.otherPaths, op);
    }
}
