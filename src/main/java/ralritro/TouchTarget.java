package ralritro;

import android.view.MotionEvent;

public interface TouchTarget {

    boolean onTouchEvent(MotionEvent event);

    void setListener(FloatConsumer consumer);

    boolean isEnabled();
}
