package ralritro;

import android.view.MotionEvent;

public interface GestureListener {
    
	void onGestureStart(MotionEvent event);
    
	void onGestureMove(MotionEvent event, float deltaX, float deltaY);
    
	void onGestureEnd();
    
	void onGestureCancel();
}
