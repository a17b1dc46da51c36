package com.ralrobex.av.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import ralritro.ColorResources;
import ralritro.DrawableResources;

public class AntivirusFullScanBarView extends View {
    public final Paint bitmapPaint = new Paint();
    public final Paint bgPaint = new Paint();

    public Bitmap barBitmap;
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    public final Rect clipRect = new Rect();
    public float scale = 1f;
    public boolean animating;
    public int direction = 1;
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public AnimationCallback callback;

    public AntivirusFullScanBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        bgPaint.setColor(getResources().getColor(ColorResources.av_color_av_full_scan_white_bg));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (barBitmap != null) {
            barBitmap.recycle();
            barBitmap = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barBitmap == null || barBitmap.isRecycled()) {
            barBitmap = BitmapFactory.decodeResource(getResources(), DrawableResources.ic_antivirus_full_scan_bar);
        }
        srcRect.set(0, 0, barBitmap.getWidth(), barBitmap.getHeight());
        int offsetY = (int) ((getHeight() - barBitmap.getHeight()) * interpolator.getInterpolation(scale));
        dstRect.set(0, offsetY, (int) getWidth(), barBitmap.getHeight() + offsetY);
        canvas.drawBitmap(barBitmap, srcRect, dstRect, bitmapPaint);
        clipRect.set(0, offsetY, getWidth(), getHeight());
        canvas.drawRect(clipRect, bgPaint);
        if (animating) {
            boolean stop = false;
            if (scale >= 1) {
                direction = -1;
                if (callback != null) {
                    stop = callback.onAnimationEvent(this, direction);
                }
            } else if (scale <= 0) {
                direction = 1;
                if (callback != null) {
                    stop = callback.onAnimationEvent(this, direction);
                }
            }
            scale += 0.0075f * direction;
            if (!stop) {
                invalidate();
            }
        }
    }

    public void setCallback(AnimationCallback callback) {
        this.callback = callback;
    }

    public interface AnimationCallback {
        boolean onAnimationEvent(AntivirusFullScanBarView barView, int eventId);
    }
}
