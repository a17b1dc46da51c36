/*
 * Draws a signal-strength dial: a background bitmap, a progress bitmap, a wedge masked by a second
 * progress bitmap, four level labels and a rotating pointer. setCurrentValue builds one sequential
 * AnimatorSet that moves to a target, jitters around it for the rest of the detect time, then
 * settles on it. The shared updateListener writes currentValue and invalidates, and onDraw turns
 * currentValue into the wedge sweep, the highlighted label and the pointer angle. onSizeChanged
 * computes the dial rectangle and label positions, and onLayout decodes the bitmaps that onDraw
 * dereferences.
 */
package com.albeno.wifi.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import ralritro.AppFacade;
import ralritro.DensityUtils;
import ralritro.DrawableIds5;
import ralritro.StringResources;

public class WiFiDashboardView extends View {
    public Bitmap dashboardBitmap;
    public Bitmap pointerBitmap;
    public Bitmap progressBitmap;
    public Bitmap fillBitmap;

    /**
     * Replaced in loadBitmaps by half the pointer bitmap's width; it moves the pointer down so
     * part of it extends below the pivot at the view centre.
     */
    public int pointerOffset = 68;

    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint shadowTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fraction from 0 to 1 shown by the dial; only the update listener changes it, so it always
     * holds the latest animated value.
     */
    public float currentValue = 0f;
    public float targetValue = 0;
    public RectF r = new RectF();
    public int padding;
    /**
     * Label anchors set in onSizeChanged: goodTextX/Y place the weak label, secondTextX/weakTextY
     * the fair label, fairTextX/Y the good label and strongTextX/Y the strong label.
     */
    public double goodTextX;
    public double goodTextY;
    public double secondTextX;
    public double weakTextY;
    public double fairTextX;
    public double fairTextY;
    public double strongTextX;
    public double strongTextY;
    public interface AnimationEndListener {
        void onEnd();
    }

    /**
     * Splits currentValue into quarters with upper bounds excluded, e.g. 0.3 gives the fair text
     * and exactly 0.75 gives the strong text.
     */
    public String getCurSignalText() {
        float res;
        return (res = currentValue) < 0.25f
                ? weakSignalText
                : res < 0.50f
                ? fairSignalText
                : res < 0.75f
                ? goodSignalText
                : strongSignalText;
    }

    public String weakSignalText;
    public String fairSignalText;
    public String goodSignalText;
    public String strongSignalText;
    public AnimatorSet animatorSet;
    public List<Animator> animators;
    public long detectTimeDuration;
    public AnimationEndListener animatorEndListener;

    public void setAnimatorEndListener(AnimationEndListener animatorEndListener) {
        this.animatorEndListener = animatorEndListener;
    }

    /**
     * An unchanged target returns at once, so repeated calls do not restart a running sequence; a
     * new target cancels the old set and reuses the cleared list.
     */
    public void setCurrentValue(float targetValue) {
        if (targetValue == this.targetValue) return;
        this.targetValue = targetValue;
        if (null != animatorSet) {
            animatorSet.cancel();
            animators.clear();
        }
        long totalTime = detectTimeDuration;
        animatorSet = new AnimatorSet();
        float startValue = currentValue;
        // The first move lasts one second per full unit of change with a 500 ms floor, e.g. 0 to
        // 0.8 takes 800 ms and 0.4 to 0.5 takes 500 ms.
        long animTime = (long) (Math.abs(targetValue - startValue) * 1000);
        if (animTime < 500) animTime = 500;
        ValueAnimator v = ValueAnimator.ofFloat(startValue, targetValue);
        v.setDuration(animTime);
        v.addUpdateListener(updateListener);
        animators.add(v);
        // 350 ms is held back for the closing settle step; with the default 100000 ms and an 800
        // ms move, about 98850 ms are left for jitter.
        long remainTime = totalTime - animTime - 350;
        startValue = this.targetValue;
        float temp = this.targetValue;
        // Let the pointer jitter slightly around the target for the rest of the detect time
        while (remainTime > 0) {
            // A step starting at or above the target goes down and one starting below goes up, so
            // the pointer alternates around the target; the first step always goes down.
            float offset = startValue - this.targetValue >= 0 ? -1f : 1f;
            // The step size is up to 99/100 of 1/60 of the full scale, about 0.0165, and it is
            // then clamped to the 0 to 1 range.
            temp = startValue + new Random().nextInt(100) * (1f / 60f) * offset / 100f;
            float clamped = temp < 0 ? 0 : temp;
            if (clamped > 1) clamped = 1;
            // Each jitter step lasts 200 to 349 ms, and the loop stops once the remaining time
            // reaches zero or below.
            long inter = new Random().nextInt(150) + 200;
            v = ValueAnimator.ofFloat(startValue, clamped);
            v.addUpdateListener(updateListener);
            v.setDuration(inter);
            remainTime = remainTime - inter;
            animators.add(v);
            startValue = clamped;
        }
        // temp still equals the target when no jitter step was made, and then no settle step is
        // added.
        if (temp != this.targetValue) {
            v = ValueAnimator.ofFloat(temp, this.targetValue);
            v.addUpdateListener(updateListener);
            v.setDuration(350);
            animators.add(v);
        }
        animatorSet.playSequentially(animators);
        animatorSet.start();
        // onAnimationEnd also runs when the set is cancelled, so onEnd fires as well when a newer
        // target or a detach cancels the sequence.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (null != animatorEndListener) animatorEndListener.onEnd();
            }
        });
    }

    /**
     * Read only when setCurrentValue builds a sequence, so a running sequence keeps its old
     * timing.
     */
    public void setmDetectTimeDuration(long mDetectTimeDuration) {
        this.detectTimeDuration = mDetectTimeDuration;
    }

    public WiFiDashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WiFiDashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        r = new RectF();
        weakSignalText = AppFacade.getContext().getString(StringResources.wifi_signal_level_text_1);
        fairSignalText = AppFacade.getContext().getString(StringResources.wifi_signal_level_text_2);
        goodSignalText = AppFacade.getContext().getString(StringResources.wifi_signal_level_text_3);
        strongSignalText = AppFacade.getContext().getString(StringResources.wifi_signal_level_text_4);
        animatorSet = new AnimatorSet();
        animators = new ArrayList<>();
        // The default detect time is 100 seconds, almost all of which the jitter loop fills.
        detectTimeDuration = 100 * 1000;
        // One listener is shared by every animator in the sequence, so each step drives the same
        // currentValue.
        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        };
        init();
    }

    public ValueAnimator.AnimatorUpdateListener updateListener;

    public final void init() {
        initPaints();
    }

    public final void initPaints() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);

        fillPaint.setStrokeWidth(1f);
        fillPaint.setStyle(Paint.Style.FILL);

        shadowTextPaint.setTextSize(DensityUtils.dp2px(getContext(), 16));
        shadowTextPaint.setStrokeWidth(1f);
        shadowTextPaint.setColor(Color.WHITE);
        shadowTextPaint.setAlpha(115);

        textPaint.setTextSize(DensityUtils.dp2px(getContext(), 16));
        textPaint.setStrokeWidth(1f);
        textPaint.setColor(Color.WHITE);

        padding = DensityUtils.dp2px(getContext(), 8);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the sequence so no further updates invalidate a view that is off the window.
        cancelAnimations();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both dial bitmaps are scaled into r, the square computed in onSizeChanged.
        canvas.drawBitmap(dashboardBitmap, null, r, strokePaint);
        canvas.drawBitmap(progressBitmap, null, r, strokePaint);
        // A full value sweeps 240 degrees from 150 degrees, where 0 degrees is three o'clock and
        // angles go clockwise, so 0.5 gives a wedge from lower-left up to the top.
        float sweepAngle = currentValue * 240f;
        // The wedge is drawn into an offscreen layer so that SRC_IN keeps fillBitmap pixels only
        // where the wedge is; the xfermode is reset because fillPaint is reused on the next frame.
        int saved = canvas.saveLayer(r, fillPaint);
        canvas.drawArc(r, 150f, sweepAngle, true, fillPaint);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(fillBitmap, null, r, fillPaint);
        fillPaint.setXfermode(null);
        canvas.restoreToCount(saved);
        // The current level's label is drawn with the opaque textPaint and the other three with
        // shadowTextPaint at alpha 115.
        String text = getCurSignalText();
        if (Objects.equals(text, weakSignalText)) {
            canvas.drawText(weakSignalText, (float) goodTextX, (float) goodTextY, textPaint);
        } else if (Objects.equals(text, fairSignalText)) {
            canvas.drawText(fairSignalText, (float) secondTextX, (float) weakTextY, textPaint);
        } else if (Objects.equals(text, goodSignalText)) {
            canvas.drawText(goodSignalText, (float) fairTextX, (float) fairTextY, textPaint);
        } else if (Objects.equals(text, strongSignalText)) {
            canvas.drawText(strongSignalText, (float) strongTextX, (float) strongTextY, textPaint);
        }
        if (!Objects.equals(text, weakSignalText))
            canvas.drawText(weakSignalText, (float) goodTextX, (float) goodTextY, shadowTextPaint);
        if (!Objects.equals(text, fairSignalText))
            canvas.drawText(fairSignalText, (float) secondTextX, (float) weakTextY, shadowTextPaint);
        if (!Objects.equals(text, goodSignalText))
            canvas.drawText(goodSignalText, (float) fairTextX, (float) fairTextY, shadowTextPaint);
        if (!Objects.equals(text, strongSignalText))
            canvas.drawText(strongSignalText, (float) strongTextX, (float) strongTextY, shadowTextPaint);
        // Maps the value linearly onto the 240 degree arc, truncated to whole degrees: 0 gives
        // -120, 0.5 gives 0 with the pointer straight up, and 1 gives 120.
        long pointerRotation = currentValue == 50f ? 0 : (long) ((currentValue - 0.5) * 240);
        canvas.rotate(pointerRotation, viewWidth / 2f, viewHeight / 2f);
        canvas.drawBitmap(pointerBitmap, viewWidth / 2f - pointerBitmap.getWidth() / 2f,
                viewHeight / 2f - pointerBitmap.getHeight() + pointerOffset, strokePaint);
        // Undoes the rotation around the same pivot so the canvas is left unrotated.
        canvas.rotate(-pointerRotation, viewWidth / 2f, viewHeight / 2f);
    }

    /**
     * Copied from getWidth and getHeight in onLayout and used as the pointer's pivot.
     */
    public int viewWidth;
    public int viewHeight;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateSize();
        loadBitmaps();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureSize handles each axis on its own, so an AT_MOST parent can get a non-square
        // view.
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        Rect bounds = new Rect();
        shadowTextPaint.getTextBounds(weakSignalText, 0, weakSignalText.length(), bounds);
        int textWidth = bounds.width();
        bounds.height();
        // The weak label's width is used as the width of every label; with width 400, height 400,
        // a 60 px label and 16 px padding the radius is min(400, 248)/2 = 124.
        int radius = (Math.min(height, width - (textWidth * 2 + 2 * padding))) / 2;
        r.set(width / 2f - radius, height / 2f - radius,
                width / 2f + radius, height / 2f + radius);
        goodTextX = width / 2.d - radius - padding - textWidth;
        // Subtracting the mean of the bounds' top and bottom centres the text vertically on the
        // dial's middle.
        goodTextY = height / 2.d - (bounds.top + bounds.bottom) / 2.d;
        strongTextX = width / 2.d + radius + padding;
        strongTextY = height / 2.d - (bounds.top + bounds.bottom) / 2.d;
        double cenDegree = 30;
        double cenRadian = cenDegree * Math.PI / 180;
        // The fair and good labels sit 30 degrees either side of vertical at radius plus padding;
        // in the example that is 140, giving offsets of 70 horizontally and about 121 vertically.
        double ctrx1 = Math.sin(cenRadian) * (padding + radius);
        double ctry = Math.cos(cenRadian) * (radius + padding);
        // Subtracting textWidth ends the fair label at the anchor, while the good label starts
        // there.
        secondTextX = width / 2.d - ctrx1 - textWidth;
        weakTextY = height / 2.d - ctry;
        fairTextX = width / 2.d + ctrx1;
        fairTextY = height / 2.d - ctry;
    }

    public final void updateSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * Runs on every onLayout, so each layout pass decodes all four resources again.
     */
    public final void loadBitmaps() {
        pointerBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds5.bg_wifi_signal_dashboard_pointer);
        dashboardBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds5.bg_wifi_signal_dashboard);
        progressBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds5.bg_wifi_signal_dashboard_progress);
        fillBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds5.bg_wifi_signal_dashboard_progress2);
        pointerOffset = pointerBitmap.getWidth() / 2;
        DensityUtils.dp2px(getContext(), 7);
    }

    /**
     * EXACTLY keeps the given size, AT_MOST caps it at 400 px, and UNSPECIFIED uses 400 px.
     */
    public final int measureSize(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(400, size);
        } else {
            result = 400;
        }
        return result;
    }

    public void cancelAnimations() {
        if (null != animatorSet) animatorSet.cancel();
    }

}
