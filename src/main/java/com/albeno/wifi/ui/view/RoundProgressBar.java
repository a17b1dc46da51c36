package com.albeno.wifi.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.miletix.guard.StringFog;

import ralritro.Styleables;

public class RoundProgressBar extends View {
    public final Paint paint;
    public int roundColor;
    public int roundProgressColor;
    public int textColor;
    public float textSize;
    public float roundWidth;
    public int max;
    public int progress;
    public final boolean textVisible;
    public final int style;
    public int startAngle = 90;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.paint = new Paint();

        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.RoundProgressBar);

        this.roundColor = array.getColor(Styleables.RoundProgressBar_applockRoundColor, 0xffff0000);
        this.roundProgressColor = array.getColor(Styleables.RoundProgressBar_applockRoundProgressColor, 0xff00ff00);
        this.textColor = array.getColor(Styleables.RoundProgressBar_applockRoundTextColor, 0xff00ff00);
        this.textSize = array.getDimension(Styleables.RoundProgressBar_applockRoundTextSize, 15);
        this.roundWidth = array.getDimension(Styleables.RoundProgressBar_applockRoundWidth, 5);
        this.max = array.getInteger(Styleables.RoundProgressBar_applockRoundMax, 100);
        this.textVisible = array.getBoolean(Styleables.RoundProgressBar_applockRoundTextVisible, false);
        this.style = array.getInt(Styleables.RoundProgressBar_applockRoundStyle, 0);
        this.startAngle = array.getInteger(Styleables.RoundProgressBar_applockAngle, 90);

        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int cricleX = getWidth()/2;
        int circleY = getWidth()/2;
        int radius = (int)(cricleX - roundWidth/2);

        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(cricleX, circleY, radius, paint);

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setStrokeCap(Paint.Cap.ROUND);

        int percent = (int)( (float)progress / (float)max * 100);
        float textWidth = paint.measureText(percent + StringFog.brteqbvgw(""));

        if (textVisible && percent != 0 && style == 0) {
            canvas.drawText(percent + StringFog.brteqbvgw(""), cricleX - textWidth / 2, circleY + textSize / 2, paint);
        }

        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);
        RectF oval = new RectF(cricleX - radius, circleY - radius, cricleX + radius, circleY + radius);

        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(oval, startAngle, 360 * progress / max, false, paint);
    }

    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public synchronized int getMax() {
        return this.max;
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException(StringFog.brteqbvgw(""));
        } else {
            this.max = max;
        }
    }

    public synchronized int getProgress() {
        return this.progress;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException(StringFog.brteqbvgw(""));
        } else {
            if (progress > this.max) {
                progress = this.max;
            }

            if (progress <= this.max) {
                this.progress = progress;
                this.postInvalidate();
            }

        }
    }
}
