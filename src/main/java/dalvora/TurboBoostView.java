package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The notification cleaner's clean animation: the number of notifications counts down to zero
 * while a ring sweeps round, then the finish callback runs. getEndY is where the count ends on
 * screen (the result page continues from there).
 */
public class TurboBoostView extends View {
    public interface FinishCallback {
        void finish();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int shownCount;
    private float sweep;

    public TurboBoostView(Context context) {
        this(context, null);
    }

    public TurboBoostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40 * density);
    }

    public void setCount(int count) {
        this.count = count;
        this.shownCount = count;
        invalidate();
    }

    /** Runs the animation (the card id picks the variant; there is one) and then the callback. */
    public void startBoost(final FinishCallback callback, int cardId) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                sweep = 360f * fraction;
                shownCount = Math.round(count * (1f - fraction));
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shownCount = 0;
                if (callback != null) {
                    callback.finish();
                }
            }
        });
        animator.start();
    }

    public float getEndY() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[1] + getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90, sweep, false, ringPaint);
        canvas.drawText(String.valueOf(shownCount), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
