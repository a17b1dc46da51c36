package com.albeno.wifi.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.miletix.guard.StringFog;

import java.util.Arrays;

import ralritro.ColorResources;
import ralritro.DensityUtils;
import ralritro.DrawableIds5;

public class DoughnutViewV2 extends View {

    public final Paint ringPaint = new Paint();
    public final Paint progressPaint = new Paint();
    public final Paint sweepPaint = new Paint();
    public final Paint radialPaint = new Paint();
    public final Paint detectionStrokePaint = new Paint();
    public final Paint tickPaint = new Paint();

    public final Paint primaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint defaultPrimaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint secondaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint defaultSecondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress = 0.0f;

    public String primaryText = "", secondaryText = "";
    public Bitmap detectionCircle, detectionCircleBg,dashboardProgress,dashboardProgress2,dashboardProgress3;

    public int viewWidth, viewHeight;
    public int ringStrokeWidth;
    public RectF outerRect, middleRect, innerRect;

    public ScalePoint[] scalePoints;
    public float[] angleOffsets;

    public ValueAnimator progressAnimator = null;
    public long primaryTextWidth, secondaryTextWidth, defaultSecondaryWidth, defaultPrimaryWidth;
    public final Paint maskPaint = new Paint();
    public RectF bounds = new RectF();
    public final String defaultPrimaryText = StringFog.decode("");
    public final String defaultSecondaryText = StringFog.decode("");

    public DoughnutViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoughnutViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        ringPaint.reset();
        ringPaint.setAntiAlias(true);

        primaryTextPaint.setTextSize(DensityUtils.spToPx(getContext(), 44));
        primaryTextPaint.setStrokeWidth(1);
        primaryTextPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.color_1370FF));
        Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), StringFog.decode("")), Typeface.BOLD);
        primaryTextPaint.setTypeface(typeface);

        defaultPrimaryPaint.setTextSize(DensityUtils.spToPx(getContext(), 44));
        defaultPrimaryPaint.setStrokeWidth(1);
        defaultPrimaryPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.color_90ACE0));
        defaultPrimaryPaint.setTypeface(typeface);

        secondaryTextPaint.setTextSize(DensityUtils.spToPx(getContext(), 14));
        secondaryTextPaint.setStrokeWidth(1);
        secondaryTextPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.color_ff657595));

        defaultSecondaryPaint.setTextSize(DensityUtils.spToPx(getContext(), 14));
        defaultSecondaryPaint.setStrokeWidth(1);
        defaultSecondaryPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.color_ff939eb4));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(widthMeasureSpec), resolveSize(heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // 计算基于原来没有padding的宽、高
        if (w == h)
            bounds.set(0, 0, w, h);
        else {
            int i = Math.min(w, h);

            float left = (w - i) / 2f;
            float top = (h - i) / 2f;

            float right = (w + i) / 2f;
            float bottom = (h + i) / 2f;

            bounds.set(left, top, right, bottom);
        }
    }

    public final int resolveSize(int measureSpec) {
        int fixed = 400;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        } else if (mode == MeasureSpec.AT_MOST) {
            return Math.min(fixed, size);
        } else {
            return fixed;
        }
    }

    public void setScale(@NonNull ScalePoint[] scalePoints) {
        this.scalePoints = Arrays.copyOf(scalePoints, scalePoints.length);
        angleOffsets = new float[scalePoints.length];
        if (scalePoints.length < 2)
            return;

        float angleStart = 3;
        float SEGMENT_ANGLE = 264F / (scalePoints.length - 1);
        angleOffsets[0] = angleStart;
        for (int i = 1; i < scalePoints.length; i++) {
            angleStart += SEGMENT_ANGLE;
            angleOffsets[i] += angleStart;
        }
    }

    public final void cacheSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        cacheSize();
        updateRects();
    }

    public final void updateRects() {
        ringStrokeWidth = DensityUtils.dpToPx(getContext(), 16.0f);
        float outerWidthOffset = Math.min(viewWidth, viewHeight) / 2f * 0.15f;
        float outerLeft = (viewWidth > viewHeight) ? Math.abs(viewWidth - viewHeight) / 2f : 0,
                outerTop = (viewHeight > viewWidth) ? Math.abs(viewHeight - viewWidth) / 2f : 0;
        float outerRight = viewWidth - ((viewWidth > viewHeight) ? Math.abs(viewWidth - viewHeight) / 2f : 0),
                outerBottom = viewHeight - ((viewHeight > viewWidth) ? Math.abs(viewHeight - viewWidth) / 2f : 0);
        // 按外环宽度的一半向内收缩
        outerLeft += outerWidthOffset / 2f;
        outerTop += outerWidthOffset / 2f;
        outerRight -= outerWidthOffset / 2f;
        outerBottom -= outerWidthOffset / 2f;

        // 取出高度和宽度缩小的比例
        float wRatio = 0.1f,
                hRatio = 0.1f;
        float wInset = (float) ((outerRight - outerLeft) * wRatio * 0.5);
        float hInset = (float) ((outerBottom - outerTop) * hRatio * 0.5);
        outerRect = new RectF(outerLeft + wInset, outerTop + hInset, outerRight - wInset, outerBottom - hInset);
        // 中间小圆环的缩小比例
        float middleOffsetIndex = 4;
        middleRect = new RectF(
                outerRect.left + outerRect.width() / middleOffsetIndex,
                outerRect.top + outerRect.height() / middleOffsetIndex,
                outerRect.right - outerRect.width() / middleOffsetIndex,
                outerRect.bottom - outerRect.height() / middleOffsetIndex);
        // 内部圆环
        innerRect = new RectF(
                middleRect.left + ringStrokeWidth / 3.0f, middleRect.top + ringStrokeWidth / 3.0f,
                middleRect.right - ringStrokeWidth / 3.0f, middleRect.bottom - ringStrokeWidth / 3.0f);
        detectionCircle = BitmapFactory.decodeResource(getResources(), DrawableIds5.detection_circle_net_speed_test);
        detectionCircleBg = BitmapFactory.decodeResource(getResources(), DrawableIds5.bg_detection_circle_net_speed_test);
        dashboardProgress = BitmapFactory.decodeResource(getResources(), DrawableIds5.bg_dashboard_progress);
        dashboardProgress2 = BitmapFactory.decodeResource(getResources(), DrawableIds5.bg_dashboard_progress2);
        dashboardProgress3 = BitmapFactory.decodeResource(getResources(), DrawableIds5.bg_dashboard_progress3);
        int dpToPx7 = DensityUtils.dpToPx(getContext(), 7);

        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setAntiAlias(true);

        progressPaint.setStrokeWidth(ringStrokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.parseColor(StringFog.decode("")));
        progressPaint.setAntiAlias(true);

        sweepPaint.setStrokeWidth(Math.max(ringStrokeWidth / 3, 1));
        sweepPaint.setStyle(Paint.Style.STROKE);
        sweepPaint.setAntiAlias(true);
        sweepPaint.setShader(new SweepGradient(viewWidth / 2f, viewHeight / 2f,
                new int[]{Color.parseColor(StringFog.decode("")), Color.parseColor(StringFog.decode(""))}, null));

        radialPaint.setStrokeWidth(innerRect.width());
        radialPaint.setStyle(Paint.Style.STROKE);
        radialPaint.setAntiAlias(true);
        radialPaint.setShader(new RadialGradient(viewWidth / 2f, viewHeight / 2f, innerRect.width() / 2f,
                new int[]{Color.parseColor(StringFog.decode("")), Color.parseColor(StringFog.decode("")),
                        Color.parseColor(StringFog.decode(""))}, null, Shader.TileMode.CLAMP));

        detectionStrokePaint.setStrokeWidth(dpToPx7);
        detectionStrokePaint.setStyle(Paint.Style.STROKE);
        detectionStrokePaint.setColor(Color.parseColor(StringFog.decode("")));
        detectionStrokePaint.setAntiAlias(true);

        tickPaint.setColor(Color.parseColor(StringFog.decode("")));
        tickPaint.setAntiAlias(true);
        tickPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getContext().getResources().getDisplayMetrics()));
        tickPaint.setStrokeWidth(1);

        defaultSecondaryWidth = (long) defaultSecondaryPaint.measureText(defaultSecondaryText);
        defaultPrimaryWidth = (long) defaultPrimaryPaint.measureText(defaultPrimaryText);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 画背景圈
        canvas.drawBitmap(detectionCircleBg,null,bounds,ringPaint);
        // 底圈
        canvas.drawBitmap(dashboardProgress, null,  bounds, ringPaint);
        // 绘制蒙版
        float progressAngle = progress * 240;
        int sc = canvas.saveLayer(bounds, maskPaint);
        canvas.drawArc(bounds,150, progressAngle, true, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(dashboardProgress2, null, bounds, maskPaint);
        maskPaint.setXfermode(null);
        canvas.restoreToCount(sc);
        // 转动图标
        long rotateDegree = progress == 50 ? 0 : (long) ((progress - 0.5) * 240);
        canvas.rotate(rotateDegree, viewWidth / 2f, viewHeight / 2f);
        canvas.drawBitmap(detectionCircle, null, bounds, ringPaint);
        canvas.drawBitmap(dashboardProgress3, null,  bounds, ringPaint);
        canvas.rotate(-rotateDegree, viewWidth / 2f, viewHeight / 2f);
        if (!TextUtils.isEmpty(primaryText))
            canvas.drawText(primaryText,
                    viewWidth / 2f - primaryTextWidth / 2f, (float) (viewHeight * 0.53), primaryTextPaint);
        else
            canvas.drawText(defaultPrimaryText,
                    viewWidth / 2f - defaultPrimaryWidth / 2f, (float) (viewHeight * 0.53), defaultPrimaryPaint);
        if (!TextUtils.isEmpty(secondaryText))
            canvas.drawText(secondaryText,
                    viewWidth / 2f - secondaryTextWidth / 2f, (float) (viewHeight * 0.61), secondaryTextPaint);
        else
            canvas.drawText(defaultSecondaryText, viewWidth / 2f - defaultSecondaryWidth / 2f, (float) (viewHeight * 0.61), defaultSecondaryPaint);

    }

    public void setValueAnimated(float progress, String primaryText, String secondaryText) {
        if(scalePoints == null || scalePoints.length < 2)
            return;
        // 处理弧度
        float rotateDegree = 0;
        if (progress <= scalePoints[0].threshold)
            rotateDegree = 0;
        else if (progress > scalePoints[scalePoints.length - 1].threshold)
            rotateDegree = 1;
        else {
            float SEGMENT_ANGLE = 270F / (scalePoints.length - 1);
            for (int i = 0; i < scalePoints.length - 1; i++) {
                float segmentStart = scalePoints[i].threshold;
                float segmentEnd = scalePoints[i + 1].threshold;
                if (progress > segmentStart && progress <= segmentEnd) {
                    rotateDegree += SEGMENT_ANGLE * (progress - segmentStart) / (segmentEnd - segmentStart);
                    break;
                }
                rotateDegree += SEGMENT_ANGLE;
            }
            rotateDegree = Math.min(1, rotateDegree / 270f);
        }
        // 处理文本
        if (!TextUtils.isEmpty(primaryText)) {
            this.primaryText = primaryText;
            this.primaryTextWidth = !TextUtils.isEmpty(primaryText) ?
                    (long) primaryTextPaint.measureText(primaryText) : 0;
        }
        if (!TextUtils.isEmpty(secondaryText)) {
            this.secondaryText = secondaryText;
            this.secondaryTextWidth = !TextUtils.isEmpty(secondaryText)?
                    (long) secondaryTextPaint.measureText(secondaryText) : 0;
        }

        if (progressAnimator != null)
            progressAnimator.cancel();
        progressAnimator = ValueAnimator.ofFloat(this.progress, rotateDegree);
        progressAnimator.setDuration((long) Math.abs((rotateDegree - this.progress) * 1000));
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                DoughnutViewV2.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.start();
    }

    public void drainProgress(final AnimationEndListener listener) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        if (progress <= 0) {
            listener.onFinished();
        } else {
            progress = progress - 0.01f;
            invalidate();

            postDelayed(new Runnable() {
                @Override
                public void run() {
                    drainProgress(listener);
                }
            }, 20);
        }
    }

    public interface AnimationEndListener {
        void onFinished();
    }

    public static class ScalePoint {
        // 刻度对应的数值
        public float threshold;

        public ScalePoint(float value, String tag) {
            this.threshold = value;
        }
    }
}
