package ralritro;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends BaseLayer {

  public final ShapeContent4 contentGroup;

  public ContainerLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
    super(lottieDrawable, layerModel);

    final ParsedGroup parsedGroup = new ParsedGroup("__container", layerModel.getShapes(), false);
    contentGroup = new ShapeContent4(lottieDrawable, this, parsedGroup);
    contentGroup.link(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.computeBounds(outBounds, parentMatrix, applyParents);
    contentGroup.computeBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    contentGroup.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
