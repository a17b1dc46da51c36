package ralritro;

import android.view.MotionEvent;

/** MotionEvent helpers. */
public final class MotionEventUtils {
    private MotionEventUtils() {
    }

    /** The pointer index packed into an ACTION_POINTER_DOWN/UP action. */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
