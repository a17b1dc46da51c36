package ralritro;

import android.graphics.RectF;

public interface RectConsumer {
  void onRectReady(RectF rect);
}
