/*
 * Shows a byte count as a number and a unit, counting the shown value up toward a growing target
 * on a main-looper Handler. scheduleUpdate and setResize feed sizes in. Message 101 adds any delta
 * it carries to maxValue and makes sure a message 100 is queued. Each message 100 renders
 * displaySize through FileSizeFormatter, steps it toward maxValue and re-posts itself every 50 ms.
 * finish pins maxValue to targetSize and enlarges the steps, and once displaySize reaches
 * targetSize a set size-change listener receives it and no further message is posted.
 */
package dalvora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miletix.guard.R;

import ralritro.FileSizeFormatter;

public class FileSizeCounterView extends LinearLayout {

    public TextView titleView;

    public TextView unitView;

    /**
     * Set only by finish; after that, deltas carried by message 101 are ignored and updateDisplay
     * can end the loop.
     */
    public boolean complete = false;
    /**
     * The ceiling that the shown value climbs toward; deltas and setResize raise it, and finish
     * sets it to targetSize.
     */
    public long maxValue = 0;
    public long displaySize = 0;

    public long targetSize = 0;
    /**
     * Stays true until scheduleUpdate is first called; setResize posts message 101 only once it is
     * false, and finish only while it is still true.
     */
    public boolean notSchedule = true;

    public long startTime = 0;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    updateDisplay();
                    break;
                case 101:
                    if (msg.obj != null && !complete) {
                        // obj is null when setResize or finish posts the message, so those
                        // messages only refresh the display without adding to it.
                        long delta = (Long) msg.obj;
                        maxValue += delta;
                    }

                    // Keeps a second update chain from starting when one is already queued.
                    if (!hasMessages(100)) {
                        sendEmptyMessage(100);
                    }
                    break;
            }
        }
    };

    /**
     * Divides large gaps in getStep; finish lowers it to 5 or 2 so the count closes faster.
     */
    public int divisor = 20;

    public FileSizeCounterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LinearLayout.inflate(context, R.layout.layout_counter_view, this);
        titleView = view.findViewById(R.id.counter_title);
        unitView = view.findViewById(R.id.counter_unit);
    }

    public String getTitle() {
        if (titleView == null)
            return "";
        return titleView.getText().toString();
    }

    public String getUnit() {
        if (unitView == null)
            return "";

        return unitView.getText().toString();
    }

    public void scheduleUpdate(long delta) {
        notSchedule = false;

        // -10011 表示只刷新显示，不增加大小
        if (delta > 0 || delta == -10011) {
            if (handler != null && !handler.hasMessages(101)) {
                if (delta == -10011) {
                    delta = 0;
                }

                Message msg = handler.obtainMessage(101, Long.valueOf(delta));
                handler.sendMessageDelayed(msg, 30);
            }
        }
    }

    public void setResize(long delta) {
        targetSize += delta;
        // targetSize is the running total; removing pending 101 messages discards their unapplied
        // deltas, and maxValue is then lifted to at least the new total.
        if (handler != null) {
            handler.removeMessages(101);
        }
        if (maxValue < targetSize) {
            maxValue = targetSize;
        }
        if (!notSchedule) {
            handler.obtainMessage(101).sendToTarget();
        }
    }

    public void setSizeChangeListener(OnSizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    public void setTitleSize(float textSize) {
        if (titleView != null) {
            titleView.setTextSize(textSize);
        }
    }

    public void setUnit(String unit) {
        if (unitView != null) {
            unitView.setText(unit);
        }
    }

    public void setUnitColor(int color) {
        if (unitView != null) {
            unitView.setTextColor(color);
        }
    }

    public void setUnitSize(float textSize) {
        if (unitView != null) {
            unitView.setTextSize(textSize);
        }
    }

    public void updateDisplay() {
        // Marks when the first render happened; finish uses the time since then to pick the
        // divisor.
        if (startTime <= 0) {
            startTime = SystemClock.elapsedRealtime();
        }

        String[] parts = FileSizeFormatter.formatSizeParts(displaySize);
        setTitle(parts[0]);
        setUnit(parts[1]);
        // Ends the chain once a finished count shows exactly targetSize; the listener gets that
        // final size and nothing is re-posted.
        if (complete && displaySize == targetSize && sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(targetSize);
            return;
        }

        // While displaySize is at or below maxValue it steps up and re-posts after 50 ms, even
        // when the gap is zero; if it has overshot, for example after setmDisplaySize, it snaps to
        // maxValue and runs again at once.
        long delta = maxValue - displaySize;
        if (displaySize <= maxValue) {
            displaySize += getStep(delta);

            if (handler != null) {
                handler.sendEmptyMessageDelayed(100, 50L);
            }
        } else if (displaySize != maxValue) {
            displaySize = maxValue;
            if (handler != null) {
                handler.sendEmptyMessage(100);
            }
        }
    }

    // 差值较大时按比例逐步逼近
    public final long getStep(long delta) {
        // Gaps under 102400 close in one step and larger ones move by a fraction: a gap of
        // 1,000,000 with divisor 20 moves 50,000, then 47,500 on the next tick.
        if (Math.abs(delta) < 102400)
            return delta;

        return delta / divisor;
    }

    public void finish() {
        long deltaTime = 0;
        if (startTime > 0) {
            deltaTime = SystemClock.elapsedRealtime() - startTime;
        }
        complete = true;
        maxValue = targetSize;

        // A count that has run for over 2 seconds closes its remaining gap in fifths and a shorter
        // one in halves; deltaTime stays 0 if nothing has been rendered yet.
        if (deltaTime > 2000)
            divisor = 5;
        else
            divisor = 2;

        if (notSchedule) {
            // If scheduleUpdate was never called, no loop may be running, so one is started here.
            handler.obtainMessage(101).sendToTarget();
        }
    }

    public OnSizeChangeListener sizeChangeListener = null;

    public void setmDisplaySize(long mDisplaySize){
        // Sets the shown value directly without posting a message; the next updateDisplay renders
        // it.
        this.displaySize = mDisplaySize;
    }

    public interface OnSizeChangeListener {
        void onSizeChanged(long size);
    }
}
