package ralritro;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface Renderable extends Node {
  void draw(Canvas canvas, Matrix matrix, int parentAlpha);
  void computeBounds(RectF outBounds, Matrix newParentMatrix, boolean applyParents);
}
