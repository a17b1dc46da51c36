package ralritro;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

/**
 * Draws a ShapePath item (Lottie's ShapeContent): the animated bezier path, cut by the trim paths
 * before it that apply to all paths together.
 */
public class ShapeContent2 implements DrawableContent, BaseKeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final BaseKeyframeAnimation<?, Path> shapeAnimation;
    public boolean isPathValid;
    public PathItemList trimPaths = new PathItemList();

    public ShapeContent2(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shape) {
        this.name = shape.getName();
        this.hidden = shape.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.shapeAnimation = shape.getData().createAnimation();
        layer.addAnimation(this.shapeAnimation);
        this.shapeAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void link(List<Node> contentsBefore, List<Node> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Node content = contentsBefore.get(i);
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).getType() == MergePaths.MergeMode.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                this.trimPaths.addItem(trimPath);
                trimPath.addListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        this.path.set(this.shapeAnimation.getValue());
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.drawItems(this.path);
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
