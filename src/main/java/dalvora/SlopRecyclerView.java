/*
 * A RecyclerView that sorts touch events by action. Down events report not handled, move events
 * are consumed at dispatch and never reach scrolling, and up, cancel and other actions go to
 * RecyclerView's own onTouchEvent. dispatchTouchEvent never calls super, so child views get no
 * touches through it.
 */
package dalvora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;

public class SlopRecyclerView extends RecyclerView {
    public float lastX= 0;
    public float lastY= 0;
    public float  totalDx= 0;

    public float totalDy= 0;

    static {
        StringFog.decrypt("ewJQX2NVABxVD1xDZ1kGEg==");
    }

    public SlopRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

   
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Zeroed at the start of each event, so nothing from one event is carried into the next.
        lastX= 0;
        lastY= 0;
        totalDx = 0;
        totalDy = 0;
        // getAction keeps the pointer-index bits, so multi-touch pointer events match no case and
        // fall to default.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN :
                lastX=event.getX();
                lastY=event.getY();
                totalDx = 0;
                totalDy = 0;
                return onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                totalDx += Math.abs(event.getX() - lastX);
                totalDy += Math.abs(event.getY() - lastY);
                lastX=event.getX();
                lastY=event.getY();
                return true;
            case MotionEvent.ACTION_UP :
                // Both branches pass the up event on, because this case falls through to default.
                if (totalDx < 20 || totalDy < 20) {
                    return onTouchEvent(event);
                }
            default:
                return onTouchEvent(event);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move are reported as not handled and never reach RecyclerView's own handling;
        // up, cancel and other actions do.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN :
                return false;
            case MotionEvent.ACTION_UP :
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                return false;
                default:
                    return super.onTouchEvent(event);
        }
    }
}
