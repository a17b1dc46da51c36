package com.albeno.wifi.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miletix.guard.StringFog;

import ralritro.DrawableIds5;

public final class SecurityScanView extends FrameLayout {

    public ObjectAnimator clockwiseAnimator;
    public ObjectAnimator counterClockwiseAnimator;

    public SecurityScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SecurityScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        // Create Bottom Layer
        ImageView bottomImg = new ImageView(context);
        LayoutParams bottomParams = new LayoutParams(dpToPx(216), dpToPx(156));
        bottomParams.gravity = Gravity.CENTER;
        bottomImg.setLayoutParams(bottomParams);
        bottomImg.setImageResource(DrawableIds5.ic_security_scan_bottom);
        addView(bottomImg);

        // Create Middle Layer (Counter Clockwise)
        ImageView reversalImg = new ImageView(context);
        LayoutParams revParams = new LayoutParams(dpToPx(114), dpToPx(114));
        revParams.gravity = Gravity.CENTER;
        reversalImg.setLayoutParams(revParams);
        reversalImg.setImageResource(DrawableIds5.ic_security_scan_reversal);
        addView(reversalImg);
        startCounterClockwiseRotation(reversalImg);

        // Create Top Layer (Clockwise)
        ImageView forwardImg = new ImageView(context);
        LayoutParams fwdParams = new LayoutParams(dpToPx(78), dpToPx(78));
        fwdParams.gravity = Gravity.CENTER;
        forwardImg.setLayoutParams(fwdParams);
        forwardImg.setImageResource(DrawableIds5.ic_security_scan_forward);
        addView(forwardImg);
        startClockwiseRotation(forwardImg);
    }

    public void startClockwiseRotation(View view) {
        clockwiseAnimator = ObjectAnimator.ofFloat(view, StringFog.decode(""), 0f, 360f);
        if (clockwiseAnimator != null) {
            clockwiseAnimator.setInterpolator(new LinearInterpolator());
            clockwiseAnimator.setDuration(2000);
            clockwiseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            clockwiseAnimator.start();
        }
    }

    public void startCounterClockwiseRotation(View view) {
        counterClockwiseAnimator = ObjectAnimator.ofFloat(view, StringFog.decode(""), 0f, -360f);
        if (counterClockwiseAnimator != null) {
            counterClockwiseAnimator.setInterpolator(new LinearInterpolator());
            counterClockwiseAnimator.setDuration(2000);
            counterClockwiseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            counterClockwiseAnimator.start();
        }
    }

    public void setResultView(int drawableResId) {
        ImageView resultImg = new ImageView(getContext());
        LayoutParams params = new LayoutParams(dpToPx(64), dpToPx(64));
        params.gravity = Gravity.CENTER;
        resultImg.setLayoutParams(params);
        resultImg.setImageResource(drawableResId);
        addView(resultImg);
    }

    public void cancelAnimations() {
        if (clockwiseAnimator != null) {
            clockwiseAnimator.cancel();
        }
        if (counterClockwiseAnimator != null) {
            counterClockwiseAnimator.cancel();
        }
    }

    public boolean isAnimating() {
        return (clockwiseAnimator != null && clockwiseAnimator.isRunning()) ||
                (counterClockwiseAnimator != null && counterClockwiseAnimator.isRunning());
    }

    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
}
