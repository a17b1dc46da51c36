package ralritro;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ShapeContent4
        implements Renderable, DrawableContent, BaseKeyframeAnimation.AnimationListener, SmbCodec {
  public static List<Node> createContents(
          LottieDrawable drawable, BaseLayer layer, List<ParsedItem> contentModels) {
    List<Node> contents = new ArrayList<>(contentModels.size());
    for (int i = 0; i < contentModels.size(); i++) {
      Node content = contentModels.get(i).toContent(drawable, layer);
      if (content != null) {
        contents.add(content);
      }
    }

    return contents;
  }

  @Nullable
  public static AnimatableTransform findTransform(List<ParsedItem> contentModels) {
    for (int i = 0; i < contentModels.size(); i++) {
      ParsedItem contentModel = contentModels.get(i);
      if (contentModel instanceof AnimatableTransform) {
        return (AnimatableTransform) contentModel;
      }
    }
    return null;
  }

  public final Matrix matrix = new Matrix();
  public final Path path = new Path();
  public final RectF contentBounds = new RectF();
  public final String name;
  public final boolean hidden;
  public final LottieDrawable drawable;
  public final List<Node> contents;
  @Nullable public TransformAnimation transform;
  @Nullable public List<DrawableContent> pathContents;

  public Paint fillPaint = new LocalePaint();
  public RectF bounds = new RectF();

  public ShapeContent4(
          LottieDrawable drawable, BaseLayer layer, ParsedGroup permutation) {
    this(
        drawable,
        layer,
        permutation.getName(),
        permutation.isHidden(),
        createContents(drawable, layer, permutation.getShapes()),
        findTransform(permutation.getShapes()));
  }

  public ShapeContent4(
          LottieDrawable drawable,
          BaseLayer layer,
          String name,
          boolean hidden,
          List<Node> contents,
          @Nullable AnimatableTransform transform) {
    this.name = name;
    this.drawable = drawable;
    this.hidden = hidden;
    this.contents = contents;

    if (transform != null) {
      this.transform = transform.createAnimation();
      this.transform.setLayer(layer);
      this.transform.addUpdateListener(this);
    }

    List<PathTrimmable> pathTrimmables = new ArrayList<>();
    for (int i = contents.size() - 1; i >= 0; i--) {
      Node content = contents.get(i);
      if (content instanceof PathTrimmable) {
        pathTrimmables.add((PathTrimmable) content);
      }
    }

    for (int i = pathTrimmables.size() - 1; i >= 0; i--) {
      pathTrimmables.get(i).collectChildren(contents.listIterator(contents.size()));
    }
  }

  @Override
  public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override
  public void link(List<Node> redundantNodes, List<Node> nodes) {
    List<Node> renderList = new ArrayList<>(redundantNodes.size() + contents.size());
    renderList.addAll(redundantNodes);
    for (int i = contents.size() - 1; i >= 0; i--) {
      Node content = contents.get(i);
      content.link(renderList, contents.subList(0, i));
      renderList.add(content);
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    matrix.set(parentMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
      parentAlpha =
              (int)
                      ((((transform.getOpacity() == null ? 100 : transform.getOpacity().getValue())
                              / 100f)
                              * parentAlpha
                              / 255f)
                              * 255);
    }


    boolean isDrawingWithOffscreenLayer = drawable.isApplyingOpacityToLayersEnabled() && hasMultipleDrawables() && parentAlpha != 255;
    if (isDrawingWithOffscreenLayer) {
      bounds.set(0, 0, 0, 0);
      computeBounds(bounds, matrix, true);
      fillPaint.setAlpha(parentAlpha);
      Utils.saveLayerCompat(canvas, bounds, fillPaint);
    }


    int newAlpha = isDrawingWithOffscreenLayer ? 255 : parentAlpha;
    for (int i = contents.size() - 1; i >= 0; i--) {
      Object content = contents.get(i);
      if (content instanceof Renderable) {
        ((Renderable) content).draw(canvas, matrix, newAlpha);
      }
    }
    if (isDrawingWithOffscreenLayer) {
      canvas.restore();
    }
  }

  public final boolean hasMultipleDrawables() {
    int contentCount = 0;
    for (int i = 0; i < contents.size(); i++) {
      if (!(contents.get(i) instanceof Renderable)) {
        continue;
      }
      contentCount++;
      if (contentCount >= 2) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    matrix.set(parentMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
    }

    contentBounds.set(0, 0, 0, 0);
    for (int i = contents.size() - 1; i >= 0; i--) {
      Node content = contents.get(i);
      if (content instanceof Renderable) {
        ((Renderable) content).computeBounds(contentBounds, matrix, applyParents);
        outBounds.union(contentBounds);
      }
    }
  }

  @Override
  public void resolveKeyPath(
          KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    if (!keyPath.matches(getName(), depth) && !"__container".equals(getName())) {
      return;
    }

    if (!"__container".equals(getName())) {
      currentPartialKeyPath = currentPartialKeyPath.addKey(getName());
      if (keyPath.fullyResolvesTo(getName(), depth)) {
        accumulator.add(currentPartialKeyPath.resolve(this));
      }
    }

    if (keyPath.propagatesTo(getName(), depth)) {
      int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
      for (int i = 0; i < contents.size(); i++) {
        Node content = contents.get(i);
        if (content instanceof SmbCodec) {
          ((SmbCodec) content)
                  .resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
        }
      }
    }
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
    if (transform != null) {
      transform.setValue(property, callback);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  public Matrix getTransformMatrix() {
    if (transform != null) {
      return transform.getMatrix();
    }

    matrix.reset();
    return matrix;
  }

  @Override
  public Path getPath() {
    matrix.reset();
    if (transform != null) {
      matrix.set(transform.getMatrix());
    }
    path.reset();

    if (hidden) {
      return path;
    }

    for (int i = contents.size() - 1; i >= 0; i--) {
      Node content = contents.get(i);
      if (content instanceof DrawableContent) {
        path.addPath(((DrawableContent) content).getPath(), matrix);
      }
    }
    return path;
  }

  public List<DrawableContent> getPathContents() {
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        Node content = contents.get(i);
        if (content instanceof DrawableContent) {
          pathContents.add((DrawableContent) content);
        }
      }
    }
    return pathContents;
  }
}
