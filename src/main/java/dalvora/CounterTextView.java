package dalvora;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ralritro.FileSizeFormatter;

/** A number text that counts from its shown value to a new one. */
public class CounterTextView extends AppCompatTextView {
    private long duration = 1000L;
    private float current;
    private ValueAnimator animator;

    public CounterTextView(Context context) {
        super(context);
    }

    public CounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CounterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** The number as this view shows it. */
    public String formatNumber(float value) {
        return FileSizeFormatter.formatDecimal(value);
    }

    /** Shows the text at once and takes its number as the start of the next count. */
    public void setLastText(String text) {
        if (animator != null) animator.cancel();
        setText(text);
        try {
            current = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            current = 0f;
        }
    }

    /** Counts from the shown number to {@code target}; the text ends with {@code suffix}. */
    public void animateTo(float target, String suffix) {
        if (animator != null) animator.cancel();
        final String end = suffix == null ? "" : suffix;
        animator = ValueAnimator.ofFloat(current, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            current = (Float) a.getAnimatedValue();
            setText(formatNumber(current) + end);
        });
        animator.start();
    }
}
