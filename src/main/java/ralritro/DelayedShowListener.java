/*
 * Animator callbacks for the result popup. Starting the animation schedules a finished
 * notification on the host's handler 100 ms later. Ending or cancelling it hides the description
 * and marks the content as not shown.
 */
package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

public class DelayedShowListener extends AnimatorListenerAdapter {
    public final AvResultPopup host;

    public DelayedShowListener(AvResultPopup host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Handler handler = this.host.handler;
        // Without a handler, no notification is posted at all.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The callback is read when the runnable runs, not when it is posted, so one
                    // cleared within those 100 ms gets no call; it must be a ResultPopupCallback.
                    if (DelayedShowListener.this.host.callback != null) {
                        ((ResultPopupCallback) DelayedShowListener.this.host.callback).onFinished(false);
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.host.setDescVisible(false);
        AvResultPopup.setContentShown(this.host, false);
    }

    /**
     * Cancel leaves the popup in the same state as a normal end.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        this.host.setDescVisible(false);
        AvResultPopup.setContentShown(this.host, false);
    }
}
