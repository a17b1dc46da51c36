package ralritro;

import android.content.Context;
import android.view.MotionEvent;

/** The pre-Froyo detector: drag and fling only, no ScaleGestureDetector. */
public class CompatBackend extends ModernBackend {
    public CompatBackend(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouchEvent(event);
    }

    @Override
    public boolean isScaleInProgress() {
        return false;
    }
}
