/*
 * Draws a square ring-style progress arc whose length is progress percent of a full circle,
 * stroked with a sweep gradient from a start colour to an end colour. Styled attributes are read
 * once at construction and fix the stroke width, colours and starting angle. setCurrent stores a
 * value and invalidates, so onDraw redraws from it. animateProgress drives setCurrent from 0 up to
 * a target with a linear ValueAnimator and reports each new integer to an optional listener;
 * isAnimating and cancelAnimation act on the most recent animator.
 */
package dalvora;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.miletix.guard.R;

public class CircleProgressView extends View {

    public Paint paint;
    public int progress;
    public int progressColorStart = Color.WHITE;
    public int progressColorEnd = Color.WHITE;
    public float strokeWidth;
    public float startAngle;
    /**
     * Chooses startAngle in initAttributes: values 1 to 4 map to -180, -90, 0 and 90 degrees, and
     * any other value leaves startAngle at 0.
     */
    public int startPosition;

    public ValueAnimator animator;

    public interface OnAnimProgressListener {
        void onAnimProgress(int progress);
    }

    /**
     * Holds the last integer the animator handed out; -1 lets the first update, value 0, still
     * pass the change check.
     */
    public int animatedValue = -1;
    public OnAnimProgressListener listener;

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplashCircleProgressView);
        // Index 3 gives the start position (default 1), 2 the stroke width, 1 the start colour and
        // 0 the end colour; the end colour falls back to the start colour just read, not to the
        // field's initial value.
        startPosition = a.getInt(3, 1);
        strokeWidth = a.getDimension(2, dpToPx(context, 4.f));
        progressColorStart = a.getColor(1, progressColorStart);
        progressColorEnd = a.getColor(0, progressColorStart);
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Angles follow Canvas.drawArc, where 0 points right and positive values turn clockwise,
        // so -90 starts the arc at the top.
        if (startPosition == 1) {
            startAngle = -180;
        } else if (startPosition == 2) {
            startAngle = -90;
        } else if (startPosition == 3) {
            startAngle = 0;
        } else if (startPosition == 4) {
            startAngle = 90;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Both measure modes are ignored and the view takes the smaller offered size so it stays
        // square; 300 by 500 gives 300 by 300.
        int size = widthSize < heightSize ? widthSize : heightSize;
        setMeasuredDimension(size, size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the outer edge of the stroke stays inside
        // the view bounds.
        RectF oval = new RectF(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);

        // The arithmetic is integer before the float conversion: progress 33 gives 11880 / 100 =
        // 118 degrees, not 118.8.
        float sweepAngle = 360 * progress / 100;

        int[] colors = new int[] { progressColorStart, progressColorEnd }; // 颜色
        // The gradient runs from the start colour at 0 to the end colour at the fraction
        // sweepAngle / 360 of the circle, and past that point the end colour holds.
        float[] positions = new float[] { 0, sweepAngle / 360 }; // 颜色位置
        SweepGradient sweepGradient = new SweepGradient(getWidth() / 2.0F, getHeight() / 2.0F, colors, positions);
        Matrix matrix = new Matrix();
        // This turns the gradient's zero angle about the view centre, independently of startAngle.
        matrix.setRotate(264, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        sweepGradient.setLocalMatrix(matrix);
        paint.setShader(sweepGradient);

        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);
    }

    public int getCurrent() {
        return progress;
    }

    public void setCurrent(int progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the new value appears on the next frame.
        invalidate();
    }

    public void animateProgress(int progress, int duration) {
        // Each call builds a new animator starting from 0 and replaces the field, so isAnimating
        // and cancelAnimation only see the latest one.
        animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // Several frames can yield the same integer, and only a changed value reaches
                // setCurrent and the listener.
                if (animatedValue != value) {
                    animatedValue = value;
                    setCurrent(value);
                    if (listener != null) {
                        listener.onAnimProgress(value);
                    }
                }
            }
        });
        animator.start();
    }

    public void setOnAnimProgressListener(OnAnimProgressListener listener) {
        this.listener = listener;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds to nearest: 4 dp at density 2.75 is 11.0 + 0.5,
        // giving 11, and at density 1.5 it gives 6.
        return (int) (dp * (context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void setProgressColorStart(int progressColorStart) {
        // The colour setters do not invalidate, so a change appears on the next onDraw.
        this.progressColorStart = progressColorStart;
    }

    public void setProgressColorEnd(int progressColorEnd) {
        this.progressColorEnd = progressColorEnd;
    }
}
