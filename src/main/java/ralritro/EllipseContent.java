package ralritro;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class EllipseContent
    implements DrawableContent, BaseKeyframeAnimation.AnimationListener, SmbMessage {
    public final String name;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final ShapeContent5 shapeContent;
    public final Path path = new Path();
 
    public boolean pathValid;
    public PathItemList pathMerger = new PathItemList();

    public EllipseContent(LottieDrawable drawable, BaseLayer layer, ShapeContent5 ellipse) {
        this.name = ellipse.getName();
        this.drawable = drawable;

        positionAnimation = ellipse.getShapeData().createAnimation();
        sizeAnimation = ellipse.getPosition().createAnimation();
        shapeContent = ellipse;
        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);

        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
    }

    @Override public void onValueChanged() {
        invalidatePath();
    }

    @Override public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();

        if (shapeContent.isHidden()) {
            pathValid = true;
            return path;
        }

        PointF size = positionAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // Cubic Bezier control point offsets approximating each quarter of the ellipse
        float controlPointXLength = 0.55228f * halfWidth;
        float controlPointYLength = 0.55228f * halfHeight;

        path.reset();

        if (shapeContent.isReversed()) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - controlPointXLength, -halfHeight, -halfWidth,
                    0 - controlPointYLength, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + controlPointYLength, 0 - controlPointXLength,
                    halfHeight, 0, halfHeight);
            path.cubicTo(0 + controlPointXLength, halfHeight, halfWidth,
                    0 + controlPointYLength, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - controlPointYLength, 0 + controlPointXLength,
                    -halfHeight, 0, -halfHeight);

        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + controlPointXLength, -halfHeight, halfWidth,
                    0 - controlPointYLength, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + controlPointYLength, 0 + controlPointXLength,
                    halfHeight, 0, halfHeight);
            path.cubicTo(0 - controlPointXLength, halfHeight, -halfWidth,
                    0 + controlPointYLength, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - controlPointYLength, 0 - controlPointXLength,
                    -halfHeight, 0, -halfHeight);
        }
        PointF position = sizeAnimation.getValue();

        path.offset(position.x, position.y);
        path.close();
        pathMerger.drawItems(path);
        pathValid = true;
        return path;
    }

    public final void invalidatePath() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void link(List<Node> content, List<Node> contentsAfter) {
        for (int i = 0; i < content.size(); i++) {
            Node node = content.get(i);
            if (node instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) node;
                if (trimPath.getType() == MergePaths.MergeMode.SIMULTANEOUSLY) {
                    pathMerger.addItem(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
        KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        if (property == NotifyConstants.POINT_B) {
            positionAnimation.setValueCallback((ValueCallback2<PointF>) callback);
        } else if (property == NotifyConstants.POINT_D) {
            sizeAnimation.setValueCallback((ValueCallback2<PointF>) callback);
        }
    }
}
