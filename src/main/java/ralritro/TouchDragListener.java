package ralritro;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.miletix.guard.StringFog;

public class TouchDragListener implements TouchTarget {

    public final float touchSlop;
    public final float minFlingVelocity;

    public float lastX;    //上一次触摸的x
    public float lastY;    //上一次触摸的y

    public FloatConsumer callback;

    public VelocityTracker velocityTracker;    //速度追踪器

    public boolean dragging;

    static {
        StringFog.brteqbvgw("");
    }

    public TouchDragListener(Context context) {

        //获取滑动阈值
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public float getEventX(MotionEvent event) {
        return event.getX();
    }

    public float getEventY(MotionEvent event) {
        return event.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 它表示手指按下屏幕的动作
                {
                    velocityTracker = VelocityTracker.obtain();
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }

                    lastX = getEventX(event);
                    lastY = getEventY(event);

                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 它表示手指在屏幕上移动
                {
                    final float x = getEventX(event);
                    final float y = getEventY(event);

                    final float dx = x - lastX;
                    final float dy = y - lastY;

                    if (!dragging) {
                        dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                    }

                    if (dragging) {
                        //两个距离
                        callback.setXY(dx, dy);

                        lastX = x;
                        lastY = y;

                        if (velocityTracker != null) {
                            velocityTracker.addMovement(event);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // 它表示手指抬起来，离开屏幕
                {
                    if (dragging && velocityTracker != null) {
                        lastX = getEventX(event);
                        lastY = getEventY(event);


                        velocityTracker.addMovement(event);
                        //速度测量
                        velocityTracker.computeCurrentVelocity(1000);   //检测单位像素每秒

                        final float vx = velocityTracker.getXVelocity();
                        final float vy = velocityTracker.getYVelocity();

                        if (Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity) {
                            //当前的x和y坐标，以及x,y方向的速度
                            //需要取相反数
                            callback.setXYZW(lastX, lastY, -vx, -vy);
                        }
                    }

                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 它表示触摸事件被取消
                if (velocityTracker != null){
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return true;
    }

    @Override
    public void setListener(FloatConsumer listener) {
        this.callback = listener;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }


}
