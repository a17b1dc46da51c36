package ralritro;

import android.view.MotionEvent;

public interface FlingListener2 {
    /**
     * The return value tells whether the fling was consumed.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
