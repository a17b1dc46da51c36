package ralritro;

import android.view.MotionEvent;

public interface FlingListener {

    boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY);
}
