/*
 * A draggable heads-up notification panel. setNotification fills the container from a
 * NotificationModel (or adds its custom view), creates the hide Handler and starts a CutDownTime
 * thread, and onTouchEvent turns touches into a tap, a horizontal swipe or an upward flick. The
 * countdown field links these parts: every touch resets it to the model's timeout, the thread
 * decrements it each second and posts a message when it reaches zero, and dismissal or a fade-out
 * sets it to -1 so the loop ends without posting. setNotification must run before any touch or
 * dismiss, since both read notification and countDownThread without a null check.
 */
package ralritro;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.bytedance.sdk.openadsdk.R;
import com.didiglobal.booster.instrument.ShadowThread;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("ViewConstructor")
public class FloatView extends LinearLayout {
    /**
     * Created anew by each setNotification call and interrupted by dismiss to wake it from its
     * one-second sleep.
     */
    public CutDownTime countDownThread;
    /**
     * Upper bound, in pixels per second, passed to computeCurrentVelocity on ACTION_UP.
     */
    public final int maxFlingVelocity;
    /**
     * Static, so every FloatView shares this one LayoutParams object.
     */
    public static WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public NotificationModel notification;
    public LinearLayout container;
    /**
     * Remaining one-second ticks before auto-hide; -1 marks a dismissed panel, so CutDownTime
     * stops without sending its message.
     */
    public long countdown;
    /**
     * Stays null until setNotification creates it; CutDownTime posts to it when the countdown
     * reaches zero.
     */
    public Handler handler;
    public int screenWidth;
    public int pointerId;
    /**
     * Half the screen width, e.g. 540 for a 1080-pixel screen; it is both the fling threshold and
     * the drag distance at which alpha reaches 0.
     */
    public final float halfWidth;

    public VelocityTracker velocityTracker;
    /**
     * Screen coordinates of the latest touch event, refreshed at the start of every onTouchEvent.
     */
    public float rawX = 0;
    public float rawY = 0;
    /**
     * Position captured on ACTION_DOWN; MOVE and UP measure distances against it.
     */
    public float downX = 0;
    public float downY = 0;
    /**
     * Current horizontal translation last applied by moveTo; ACTION_UP resets it to 0 after
     * starting the settle animation.
     */
    public int offsetX;
    public int state;
    public FloatView(Context context, int i) {
        super(context);
        // The panel layout is inflated without a parent and then added to this view, and its
        // container child is where content views go.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(2131493529, null);
        handler = null;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        container = (LinearLayout) linearLayout.findViewById(R.id.container);
        addView(linearLayout);
        // The width is read once here, so halfWidth keeps the value it had at construction.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        halfWidth = screenWidth / 2.0F;
        state = 0;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public NotificationModel getHeadsUp() {
        return notification;
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Every event, whatever its action, goes to the velocity tracker so that ACTION_UP can
        // compute a speed.
        rawX = motionEvent.getRawX();
        rawY = motionEvent.getRawY();
        trackMovement(motionEvent);
        // any touch restarts the auto-dismiss countdown
        countdown = notification.getTimeout();
        int actionMasked = motionEvent.getAction();
        switch (actionMasked){
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getRawY();
                pointerId = motionEvent.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                switch(swipeDirection){
                    case NONE:
                        // Direction is fixed once movement passes 20 px, with the horizontal test
                        // first so it wins when both pass. For example, a touch down at x=100 that
                        // now reads 125 gives 25 > 20 and becomes HORIZONTAL. Only upward motion
                        // (downY greater than rawY) counts as VERTICAL.
                        if(Math.abs(rawX - downX) > 20){
                            swipeDirection = SwipeDirection.HORIZONTAL;
                        }else if(downY - rawY > 20){
                            swipeDirection = SwipeDirection.VERTICAL;
                        }
                        break;
                    case HORIZONTAL:
                        // The offset is the total distance from the down point, not the step since
                        // the last event, so moveTo animates from the previous offset to this one.
                        int offsetX = (int)(rawX - downX);
                        moveTo(offsetX);
                        break;
                    case VERTICAL:
                        // Once a gesture is vertical, any later move still more than 20 px above
                        // the down point dismisses the panel.
                        if(downY - rawY > 20){
                            dismiss();
                        }
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A units value of 1000 gives pixels per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity(pointerId);
                // With no direction chosen, the touch counts as a tap: the content intent is sent
                // and the panel is dismissed even when send throws CanceledException, because the
                // exception is caught first.
                if(swipeDirection == SwipeDirection.NONE){
                    try {
                        notification.getContentIntent().send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }else{
                    // slide out to the left, snap back, or slide out to the right
                    int newOffsetX = offsetX > 0 ? offsetX + Math.abs(velocityY) : offsetX - Math.abs(velocityY);
                    if(newOffsetX <= -halfWidth){
                        // The start alpha follows the current offset and is clamped at 0, e.g.
                        // offsetX 300 gives 1 - 300/540 ≈ 0.44.
                        float beginAlpha = 1.0F - Math.abs(offsetX) / halfWidth;
                        float endAlpha = beginAlpha >= 0 ? beginAlpha : 0;
                        // The target lies 10 px past half the screen, and an end alpha of exactly
                        // 0 makes the animation listener remove the view.
                        animateSlide(offsetX, -(halfWidth + 10), endAlpha, 0.0F);
                    }else if(newOffsetX <= halfWidth){
                        float beginAlpha = 1.0F - Math.abs(offsetX) / halfWidth;
                        float endAlpha = beginAlpha >= 0 ? beginAlpha : 0;
                        // Snapping back ends at alpha 1, so the listener leaves the view in place.
                        animateSlide(offsetX, 0.0F, endAlpha, 1.0F);
                    }else{
                        float beginAlpha = 1.0F - Math.abs(offsetX) / halfWidth;
                        float endAlpha = beginAlpha >= 0 ? beginAlpha : 0;
                        animateSlide(offsetX, halfWidth + 10, endAlpha, 0.0F);
                    }
                    // The animation already received offsetX as an argument, so clearing it here
                    // only prepares the next gesture.
                    offsetX = 0;
                    swipeDirection = SwipeDirection.NONE;
                }
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void trackMovement(MotionEvent event) {
        // A tracker is obtained on first use and reused for later events.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public void moveTo(int offsetX){
        // Alpha falls linearly with distance from the centre and is clamped at 0: offset 0 gives
        // 1, offset 270 with halfWidth 540 gives 0.5, and halfWidth or beyond gives 0.
        float alpha = 1.0F - Math.abs(this.offsetX) / halfWidth;
        float alpha2 = 1.0F - Math.abs(offsetX) / halfWidth;
        float startAlpha = alpha >= 0 ? alpha : 0;
        float endAlpha = alpha2 >= 0 ? alpha2 : 0;
        animateSlide(this.offsetX, offsetX, startAlpha, endAlpha);
        this.offsetX = offsetX;
    }

    /**
     * Alpha and translationX run together on the container, and beginX is passed explicitly, so
     * each animation starts from the given position.
     */
    public void animateSlide(final float beginX, final float endX, final float startAlpha, final float endAlpha) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(container, "alpha", startAlpha, endAlpha);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(container, "translationX", beginX, endX);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, translationXAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator rset) {
                // fully faded out: remove the view and stop the countdown
                if(endAlpha == 0.0F){
                    HeadsUpManager.getInstance(getContext()).removeCurrentView();
                    countdown = -1;
                    if(velocityTracker !=null ) {
                        velocityTracker.clear();
                        try {
                            // Any IllegalStateException from recycle is caught and ignored.
                            velocityTracker.recycle();
                        }catch (IllegalStateException e){
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
        animatorSet.start();
    }

    public void dismiss(){
        // Setting countdown to -1 and then interrupting sends the sleeping CutDownTime through its
        // catch; the loop test fails, and the zero check skips the hide message.
        HeadsUpManager.getInstance(getContext().getApplicationContext()).hideWithAnimation();
        countdown = -1;
        countDownThread.interrupt();
        if(velocityTracker !=null ) {
            try {
                velocityTracker.clear();
                velocityTracker.recycle();
            }catch (IllegalStateException e){
            }
        }
    }
    public void setCustomView(View view) {
        // The view is added after any children the container already has.
        container.addView(view);
    }

    public void setNotification(final NotificationModel headsUp) {
        notification = headsUp;
        // The no-argument Handler binds to the looper of the thread that calls setNotification.
        // Its message first reports the dismissal when isShowWhen() is true, then hides the panel
        // if it is still showing.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(headsUp.isShowWhen()){
                    HeadsUpManager.getInstance(FloatView.this.getContext().getApplicationContext()).onDismiss(headsUp);
                }
                HeadsUpManager.getInstance(FloatView.this.getContext().getApplicationContext()).hideIfShowing(headsUp);
            }
        };
        this.countDownThread = new CutDownTime();
        long countdown = notification.getTimeout();
        // The countdown thread starts only when isAutoDismiss() returns false; otherwise this view
        // never posts the timeout message.
        if (!notification.isAutoDismiss()) {
            ShadowThread.setThreadName(countDownThread, "\u200bcom.notification.widget.FloatView");
            countDownThread.start();
        }
        // The timeout is stored after the thread has started, and touches overwrite it again.
        this.countdown = countdown;

        if (notification.getCustomView() == null) {
            // Without a custom view, the default layout shows the model's image resource, text and
            // title, plus the time at which setNotification ran, formatted as HH:mm in the default
            // locale.
            View view = LayoutInflater.from(getContext()).inflate(2131493526, container, false);
            container.addView(view);
            ImageView imageView = view.findViewById(R.id.img);
            TextView textView_text = view.findViewById(R.id.tv_text);
            TextView textView_time = view.findViewById(R.id.tv_time);
            TextView textView_title = view.findViewById(R.id.tv_title);

            imageView.setImageResource(notification.getNumber());
            textView_text.setText(notification.getText());
            textView_title.setText(notification.getTitle());
            textView_time.setText(new SimpleDateFormat("HH:mm").format(new Date()));
            // The actions area shows only for a non-empty action list, and at most three cells are
            // filled, so actions after index 2 get no cell.
            if(notification.hasActions() && notification.getActions().size()>0 ){
                view.findViewById(R.id.ll_actions).setVisibility(View.VISIBLE);
                view.findViewById(R.id.line).setVisibility(View.VISIBLE);
                view.findViewById(R.id.action1_cell).setVisibility(View.VISIBLE);
                ImageView icon1 = view.findViewById(R.id.action1_icon);
                ImageView icon2 = view.findViewById(R.id.action2_icon);
                ImageView icon3 = view.findViewById(R.id.action3_icon);
                TextView text1 = view.findViewById(R.id.action1_text);
                TextView text2 = view.findViewById(R.id.action2_text);
                TextView text3 = view.findViewById(R.id.action3_text);
                icon1.setImageResource(notification.getActions().get(0).icon);
                text1.setText(notification.getActions().get(0).title);
                // Each cell sends its action's intent and then dismisses; if the intent is
                // cancelled, the exception is caught before dismiss runs, so the panel stays up.
                view.findViewById(R.id.action1_cell).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            headsUp.getActions().get(0).actionIntent.send();
                            dismiss();
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The second and third cells become visible only when the list has that many
                // actions.
                if(notification.getActions().size()>1){
                    view.findViewById(R.id.action2_cell).setVisibility(View.VISIBLE);
                    icon2.setImageResource(notification.getActions().get(1).icon);
                    text2.setText(notification.getActions().get(1).title);
                    view.findViewById(R.id.action2_cell).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                headsUp.getActions().get(1).actionIntent.send();
                                dismiss();
                            } catch (PendingIntent.CanceledException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                if(notification.getActions().size()>2){
                    view.findViewById(R.id.action3_cell).setVisibility(View.VISIBLE);
                    icon3.setImageResource(notification.getActions().get(2).icon);
                    text3.setText(notification.getActions().get(2).title);
                    view.findViewById(R.id.action3_cell).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                headsUp.getActions().get(2).actionIntent.send();
                                dismiss();
                            } catch (PendingIntent.CanceledException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }else {
            // A custom view takes the place of the whole default layout, including its action
            // cells.
            setCustomView(notification.getCustomView());
        }
    }

    /**
     * NONE lasts until a move passes the 20 px threshold, and a non-tap ACTION_UP returns the
     * state to NONE.
     */
    public static enum SwipeDirection {
        VERTICAL,
        HORIZONTAL,
        NONE
    }

    public SwipeDirection swipeDirection = SwipeDirection.NONE;

    // counts the remaining display time down once per second, then asks the handler to hide the view
    public class CutDownTime extends Thread{
        public CutDownTime() {
            super("\u200bcom.notification.widget.FloatView$CutDownTime");
        }

        @Override
        public void run() {
            super.run();
            // An interrupt is caught and the loop test runs again, so only a countdown at or below
            // zero ends the loop.
            while (countdown > 0) {
                try {
                    sleep(1000);
                    countdown -= 1;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The message is sent only at exactly zero, never at the -1 set by dismiss or by a
            // fade-out.
            if(countdown == 0) {
                handler.sendEmptyMessage(0);
            }
        }
    }

}
