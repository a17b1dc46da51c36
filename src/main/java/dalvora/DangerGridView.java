package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * App safety scan: the icons of the apps being assessed in a grid, with a scan line running over
 * them; when the line has passed every row the listener hears that the scan is done.
 */
public class DangerGridView extends View {
    public static final int COLUMNS = 4;
    /** How long the line takes over one row. */
    public static final long ROW_DURATION = 400L;

    public interface OnScanListener {
        void onScanFinished();
    }

    public final List<Drawable> icons = new ArrayList<>();
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnScanListener listener;
    public ValueAnimator scanAnimator;
    public float scanFraction;

    public DangerGridView(Context context) {
        this(context, null);
    }

    public DangerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.argb(160, 3, 110, 248));
        linePaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    public void setIcon(List<Drawable> list) {
        icons.clear();
        if (list != null) {
            icons.addAll(list);
        }
        requestLayout();
        invalidate();
        startScan();
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    public int rows() {
        return Math.max(1, (icons.size() + COLUMNS - 1) / COLUMNS);
    }

    public void startScan() {
        stopScan();
        scanAnimator = ValueAnimator.ofFloat(0f, 1f);
        scanAnimator.setDuration(ROW_DURATION * rows());
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.addUpdateListener(animation -> {
            scanFraction = (Float) animation.getAnimatedValue();
            invalidate();
        });
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onScanFinished();
                }
            }
        });
        scanAnimator.start();
    }

    public void stopScan() {
        if (scanAnimator != null) {
            ValueAnimator animator = scanAnimator;
            scanAnimator = null;
            animator.cancel();
        }
    }

    /** Stops the scan and lets the icons go. */
    public void release() {
        stopScan();
        listener = null;
        icons.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / COLUMNS;
        setMeasuredDimension(width, resolveSize(cell * rows(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cell = getWidth() / COLUMNS;
        if (cell <= 0) {
            return;
        }
        int pad = cell / 6;
        for (int i = 0; i < icons.size(); i++) {
            Drawable icon = icons.get(i);
            if (icon == null) {
                continue;
            }
            int left = (i % COLUMNS) * cell;
            int top = (i / COLUMNS) * cell;
            icon.setBounds(left + pad, top + pad, left + cell - pad, top + cell - pad);
            icon.draw(canvas);
        }
        if (scanAnimator != null) {
            float y = scanFraction * getHeight();
            canvas.drawLine(0, y, getWidth(), y, linePaint);
        }
    }
}
