package ralritro;

import android.view.MotionEvent;

/** A touch gesture detector CompatFactory picks by SDK level; reports drag, fling and scale to its PointListener. */
public interface Backend {
    boolean onTouchEvent(MotionEvent event);

    boolean isScaleInProgress();

    boolean isDragging();

    void setConfig(PointListener config);
}
