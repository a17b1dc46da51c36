package ralritro;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class RoundedRectContent implements BaseKeyframeAnimation.AnimationListener, SmbMessage, DrawableContent {
  public final String name;
  public final LottieDrawable lottieDrawable;
  public final boolean hidden;
  public final BaseKeyframeAnimation<?, PointF> position;
  public final BaseKeyframeAnimation<?, PointF> size;
  public final BaseKeyframeAnimation<?, Float> cornerRadius;

  public final Path path = new Path();
  public final RectF arcRect = new RectF();
  public boolean pathValid;
  public PathItemList pathModifiers = new PathItemList();

  public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer layer, RoundedRectangle rect) {
    this.name = rect.getName();
    this.hidden = rect.isHidden();
    this.lottieDrawable = lottieDrawable;

    position = rect.getPosition().createAnimation();
    size = rect.getSize().createAnimation();
    cornerRadius = rect.getCornerRadius().createAnimation();

    layer.addAnimation(position);
    layer.addAnimation(size);
    layer.addAnimation(cornerRadius);
    position.addUpdateListener(this);
    size.addUpdateListener(this);
    cornerRadius.addUpdateListener(this);
  }

  @Override public void onValueChanged() {
    invalidatePath();
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    if (hidden) {
      pathValid = true;
      return path;
    }

    PointF size = this.size.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;

    float radius = cornerRadius == null
        ? 0f
        : ((FloatKeyframeAnimation) cornerRadius).getCurrentValue();
    float maxRadius = Math.min(halfWidth, halfHeight);
    if (radius > maxRadius) {
      radius = maxRadius;
    }
    PointF position = this.position.getValue();
    path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
    path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
    if (radius > 0) {
      arcRect.set(position.x + halfWidth - 2 * radius,
          position.y + halfHeight - 2 * radius,
          position.x + halfWidth,
          position.y + halfHeight);
      path.arcTo(arcRect, 0, 90, false);
    }

    path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
    if (radius > 0) {
      arcRect.set(position.x - halfWidth,
          position.y + halfHeight - 2 * radius,
          position.x - halfWidth + 2 * radius,
          position.y + halfHeight);
      path.arcTo(arcRect, 90, 90, false);
    }

    path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
    if (radius > 0) {
      arcRect.set(position.x - halfWidth,
          position.y - halfHeight,
          position.x - halfWidth + 2 * radius,
          position.y - halfHeight + 2 * radius);
      path.arcTo(arcRect, 180, 90, false);
    }

    path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
    if (radius > 0) {
      arcRect.set(position.x + halfWidth - 2 * radius,
          position.y - halfHeight,
          position.x + halfWidth,
          position.y - halfHeight + 2 * radius);
      path.arcTo(arcRect, 270, 90, false);
    }
    path.close();

    pathModifiers.drawItems(path);
    pathValid = true;
    return path;
  }

  public final void invalidatePath() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override public void link(List<Node> contentsBefore, List<Node> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Node node = contentsBefore.get(i);
      if (node instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) node;
        if (trimPath.getType() == MergePaths.MergeMode.SIMULTANEOUSLY) {
          pathModifiers.addItem(trimPath);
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

  @Override @SuppressWarnings("unchecked") public <T> void addValueCallback(T property,
      @Nullable ValueCallback2<T> callback) {
    if (property == NotifyConstants.POINT_C) {
      size.setValueCallback((ValueCallback2<PointF>) callback);
    } else if (property == NotifyConstants.POINT_A) {
      position.setValueCallback((ValueCallback2<PointF>) callback);
    } else if (property == NotifyConstants.FLOAT_ZERO) {
      cornerRadius.setValueCallback((ValueCallback2<Float>) callback);
    }
  }
}
