package com.albeno.wifi.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

import ralritro.DensityUtils;
import ralritro.ObjectUtils;

/**
 * A text view that, when {@link #setLoading(boolean) set to a in-loading state}, will draw a series
 * of loading dots instead of the usual text.
 */
public final class LoadingDotTextView extends AppCompatTextView {

    public DotsDrawable dotsDrawable;
    public boolean loading;

    public LoadingDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ObjectUtils.checkContext(context);

        dotsDrawable = new DotsDrawable(context);
        dotsDrawable.setCallback(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dotsDrawable.stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null)
            return;

        if (loading) {
            dotsDrawable.draw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int width = dotsDrawable.getIntrinsicWidth();
        int height = dotsDrawable.getIntrinsicHeight();

        int left = (w - width) / 2;
        int top = (h - height) / 2;

        int right = width + left;
        int bottom = height + top;

        dotsDrawable.setBounds(left, top, right, bottom);
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;

        dotsDrawable.start();
        invalidate();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        loading = false;
        if (dotsDrawable != null) {
            dotsDrawable.stop();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        StringFog.decode("");
        if (who instanceof DotsDrawable) return true;

        return super.verifyDrawable(who);
    }

    public static final class DotsDrawable extends Drawable {

        public static final int activeColor = Color.parseColor(StringFog.decode(""));
        public static final int inactiveColor = Color.parseColor(StringFog.decode(""));
        public boolean running;
        public int currentDot;
        public final List<PointF> dotCenters = new ArrayList<>();
        public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Handler handler;
        public final Runnable ticker;
        public float dotRadius;

        public DotsDrawable(Context context) {
            handler = new Handler();
            ticker = new Runnable() {
                @Override
                public void run() {
                    currentDot = (currentDot + 1) % 3;

                    invalidateSelf();

                    if (running) {
                        handler.postDelayed(this, 200);
                    }
                }
            };
            StringFog.decode("");

            dotRadius = DensityUtils.dpToPx(context, 2.0f);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            if (bounds == null)
                return;

            dotCenters.clear();

            for (int i = 0; i < 3; i++) {
                dotCenters.add(new PointF(bounds.left + (i * 4 + 1) * dotRadius, bounds.centerY()));
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) (dotRadius * 2 * 5);
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) (dotRadius * 2);
        }

        @Override
        public void draw(final Canvas canvas) {
            StringFog.decode("");

            for (int i = 0; i < dotCenters.size(); i++) {
                dotPaint.setColor(i == currentDot ? activeColor : inactiveColor);
                canvas.drawCircle(dotCenters.get(i).x, dotCenters.get(i).y, dotRadius, dotPaint);
            }
        }

        public final void stop() {
            running = false;
            handler.removeCallbacksAndMessages(null);
        }

        public final void start() {
            running = true;
            handler.postDelayed(ticker, 200);
        }

        public static final class PrivateConstructorToken {
            public PrivateConstructorToken() {
            }
        }

    }

}
