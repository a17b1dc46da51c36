package com.ralrobex.scene.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;

import ralritro.BaseDrawable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ralritro.DisplayUtils;
import ralritro.EffectDrawable;
import ralritro.ObjectUtils;
import ralritro.PulseDrawable;
import ralritro.Styleables;

public final class AnimationEffectButton extends AppCompatTextView implements ValueAnimator.AnimatorUpdateListener {
    public int effectIndex;
    public boolean mRunning;
    public Paint mRipplePaint;
    public int centerY;
    public int centerX;
    public int mMaxRippleRadius;
    public int animationDuration;
    public int breathDrawableColor;
    public float scaleXMultiple;
    public Drawable mBackground;
    public float scaleYMultiple;
    public BaseDrawable drawable;
    public int waveColor;
    public ValueAnimator rippleRadiusAnimation;
    public int breathDrawableRadius;

    public AnimationEffectButton(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AnimationEffectButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        StringFog.decode("");
    }

    public AnimationEffectButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        StringFog.decode("");
        new LinkedHashMap<>();
        readAttributes(context, attributeSet);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        int i;
        setHorizontallyScrolling(false);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.AnimationEffectButton);
        StringFog.decode("");
        this.waveColor = obtainStyledAttributes.getColor(Styleables.AnimationEffectButton_hulk_EffectButtonRippleColor, -1);
        this.mRunning = obtainStyledAttributes.getBoolean(Styleables.AnimationEffectButton_hulk_EffectButtonEffectAutoRunning, false);
        this.animationDuration = obtainStyledAttributes.getInteger(Styleables.AnimationEffectButton_hulk_EffectButtonAnimationDuration, 700);
        this.scaleXMultiple = obtainStyledAttributes.getFloat(Styleables.AnimationEffectButton_hulk_EffectButtonBreathDrawableScaleXMultiple, 1.1f);
        this.scaleYMultiple = obtainStyledAttributes.getFloat(Styleables.AnimationEffectButton_hulk_EffectButtonBreathDrawableScaleYMultiple, 1.2f);
        int rgb = Color.rgb(255, 140, 0);
        if (getBackground() instanceof ColorDrawable) {
            Drawable background = getBackground();
            if (background != null) {
                rgb = ((ColorDrawable) background).getColor();
                i = 0;
            } else {
                throw new NullPointerException(StringFog.decode(""));
            }
        } else if (getBackground() instanceof GradientDrawable) {
            if (Build.VERSION.SDK_INT >= 24) {
                Drawable background2 = getBackground();
                if (background2 != null) {
                    ColorStateList color = ((GradientDrawable) background2).getColor();
                    if (color != null) {
                        rgb = color.getDefaultColor();
                    }
                    Drawable background3 = getBackground();
                    if (background3 != null) {
                        i = (int) ((GradientDrawable) background3).getCornerRadius();
                    } else {
                        throw new NullPointerException(StringFog.decode(""));
                    }
                } else {
                    throw new NullPointerException(StringFog.decode(""));
                }
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        this.breathDrawableColor = obtainStyledAttributes.getColor(Styleables.AnimationEffectButton_hulk_EffectButtonBreathDrawableColor, rgb);
        this.breathDrawableRadius = obtainStyledAttributes.getDimensionPixelOffset(Styleables.AnimationEffectButton_hulk_EffectButtonBreathDrawableRadius, i);
        obtainStyledAttributes.recycle();
        this.effectIndex = 1;
        if (this.mRunning) {
            switch (this.effectIndex) {
                case 1:
                    createRipplePaint(this.waveColor);
                    break;
                case 2:
                    Drawable pulseDrawable = new PulseDrawable(
                        this.scaleXMultiple,
                        this.scaleYMultiple,
                        this.breathDrawableColor,
                        this.breathDrawableRadius,
                        this.animationDuration
                    );
                    this.drawable = (BaseDrawable) pulseDrawable;
                    setBackground(pulseDrawable);
                    break;
                case 3:
                    this.drawable = new EffectDrawable(context);
                    setBackground(this.drawable);
                    break;
            }
        }
        this.mBackground = getBackground();
    }

    public final int getAnimationDuration() {
        return this.animationDuration;
    }

    public final int getBreathDrawableColor() {
        return this.breathDrawableColor;
    }

    public final int getBreathDrawableRadius() {
        return this.breathDrawableRadius;
    }

    public final int getCenterX() {
        return this.centerX;
    }

    public final int getCenterY() {
        return this.centerY;
    }

    public final BaseDrawable getDrawable() {
        return this.drawable;
    }

    public final int getEffectIndex() {
        return this.effectIndex;
    }

    public final Drawable getMBackground() {
        return this.mBackground;
    }

    public final int getMMaxRippleRadius() {
        return this.mMaxRippleRadius;
    }

    public final Paint getMRipplePaint() {
        return this.mRipplePaint;
    }

    public final boolean getMRunning() {
        return this.mRunning;
    }

    public final ValueAnimator getRippleRadiusAnimation() {
        return this.rippleRadiusAnimation;
    }

    public final float getScaleXMultiple() {
        return this.scaleXMultiple;
    }

    public final float getScaleYMultiple() {
        return this.scaleYMultiple;
    }

    public final int getWaveColor() {
        return this.waveColor;
    }

    public final void startEffect() {
        setBackground(this.mBackground);
        this.effectIndex = 1;
        if (this.effectIndex > 0) {
            this.mRunning = true;
            switch (this.effectIndex) {
                case 1:
                    if (this.mRipplePaint == null) {
                        createRipplePaint(this.waveColor);
                    }
                    updateSize(getMeasuredWidth(), getMeasuredHeight());
                    break;
                case 2:
                    BaseDrawable baseDrawable = new PulseDrawable(this.scaleXMultiple, this.scaleYMultiple, this.breathDrawableColor, this.breathDrawableRadius, this.animationDuration);
                    this.drawable = baseDrawable;
                    setBackground(baseDrawable);
                    break;
                case 3:
                    int size = DisplayUtils.dp2px(getContext(), 112);
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.width = size;
                    layoutParams.height = size;
                    setLayoutParams(layoutParams);
                    this.drawable = new EffectDrawable(getContext());
                    setBackground(this.drawable);
                    break;
            }
            postInvalidate();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        StringFog.decode("");
        postInvalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startEffect();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopEffect();
        this.drawable = null;
        this.rippleRadiusAnimation = null;
        this.mRipplePaint = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        StringFog.decode("");
        super.onDraw(canvas);
        if (this.mRunning) {
            switch (this.effectIndex) {
                case 1:
                    drawRipple(canvas);
                    return;
                case 2:
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        if (this.effectIndex == 1) {
            updateSize(measuredWidth, measuredHeight);
        }
    }

    public final void setAnimationDuration(int i) {
        this.animationDuration = i;
    }

    public final void setBreathDrawableColor(int i) {
        this.breathDrawableColor = i;
    }

    public final void setBreathDrawableRadius(int i) {
        this.breathDrawableRadius = i;
    }

    public final void setCenterX(int i) {
        this.centerX = i;
    }

    public final void setCenterY(int i) {
        this.centerY = i;
    }

    public final void setDrawable(BaseDrawable baseDrawable) {
        this.drawable = baseDrawable;
    }

    public final void setEffectIndex(int i) {
        this.effectIndex = i;
    }

    public final void setMBackground(Drawable drawable) {
        this.mBackground = drawable;
    }

    public final void setMMaxRippleRadius(int i) {
        this.mMaxRippleRadius = i;
    }

    public final void setMRipplePaint(Paint paint) {
        this.mRipplePaint = paint;
    }

    public final void setMRunning(boolean z) {
        this.mRunning = z;
    }

    public final void setRippleRadiusAnimation(ValueAnimator valueAnimator) {
        this.rippleRadiusAnimation = valueAnimator;
    }

    public final void setScaleXMultiple(float f) {
        this.scaleXMultiple = f;
    }

    public final void setScaleYMultiple(float f) {
        this.scaleYMultiple = f;
    }

    public final void setWaveColor(int i) {
        this.waveColor = i;
    }

    public final void stopEffect() {
        this.mRunning = false;
        BaseDrawable baseDrawable = this.drawable;
        if (baseDrawable != null) {
            baseDrawable.cancelAnimator();
        }
        ValueAnimator valueAnimator = this.rippleRadiusAnimation;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
        }
        ValueAnimator valueAnimator2 = this.rippleRadiusAnimation;
        if (valueAnimator2 != null) {
            valueAnimator2.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator3 = this.rippleRadiusAnimation;
        if (valueAnimator3 != null) {
            valueAnimator3.cancel();
        }
        postInvalidate();
    }

    public final void createRipplePaint(int i) {
        this.mRipplePaint = new Paint();
        Paint paint = this.mRipplePaint;
        if (paint != null) {
            paint.setAntiAlias(true);
        }
        Paint paint2 = this.mRipplePaint;
        if (paint2 != null) {
            paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        Paint paint3 = this.mRipplePaint;
        if (paint3 != null) {
            paint3.setColor(i);
        }
    }

    public final void updateSize(int i, int i2) {
        if (!(i == 0 || i2 == 0)) {
            this.mMaxRippleRadius = Math.max(i, i2) >> 1;
            this.centerX = i >> 1;
            this.centerY = i2 >> 1;
            createRippleAnimator();
            if (this.mRunning) {
                ValueAnimator valueAnimator = this.rippleRadiusAnimation;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                ValueAnimator valueAnimator2 = this.rippleRadiusAnimation;
                if (valueAnimator2 != null) {
                    valueAnimator2.start();
                }
            }
        }
    }

    public final void createRippleAnimator() {
        ValueAnimator valueAnimator = this.rippleRadiusAnimation;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator2 = this.rippleRadiusAnimation;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        this.rippleRadiusAnimation = null;
        ValueAnimator ofInt = ValueAnimator.ofInt(0, this.mMaxRippleRadius);
        setRippleRadiusAnimation(ofInt);
        ofInt.getAnimatedValue();
        ValueAnimator valueAnimator3 = this.rippleRadiusAnimation;
        if (valueAnimator3 != null) {
            valueAnimator3.setRepeatCount(-1);
        }
        ValueAnimator valueAnimator4 = this.rippleRadiusAnimation;
        if (valueAnimator4 != null) {
            valueAnimator4.setDuration(1000);
        }
        ValueAnimator valueAnimator5 = this.rippleRadiusAnimation;
        if (valueAnimator5 != null) {
            valueAnimator5.addUpdateListener(this);
        }
    }

    public final void drawRipple(Canvas canvas) {
        if (this.mRipplePaint != null && this.rippleRadiusAnimation != null && this.mMaxRippleRadius > 0) {
            ValueAnimator valueAnimator = this.rippleRadiusAnimation;
            ObjectUtils.checkNotNull(valueAnimator);
            Object animatedValue = valueAnimator.getAnimatedValue();
            if (animatedValue != null) {
                int intValue = ((Integer) animatedValue).intValue();
                Paint paint = this.mRipplePaint;
                ObjectUtils.checkNotNull(paint);
                paint.setAlpha(255 - ((intValue * 255) / this.mMaxRippleRadius));
                float f = (float) this.centerX;
                float f2 = (float) this.centerY;
                float f3 = (float) intValue;
                Paint paint2 = this.mRipplePaint;
                ObjectUtils.checkNotNull(paint2);
                canvas.drawCircle(f, f2, f3, paint2);
                return;
            }
            throw new NullPointerException(StringFog.decode(""));
        }
    }
}
