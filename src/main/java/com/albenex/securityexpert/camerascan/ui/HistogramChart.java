package com.albenex.securityexpert.camerascan.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;

/** Bars of the latest readings of the camera scan (newest on the right), scaled to the largest. */
public class HistogramChart extends View {
    private static final int MAX_BARS = 40;
    private final ArrayDeque<Double> values = new ArrayDeque<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HistogramChart(Context context) {
        this(context, null);
    }

    public HistogramChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#4C84FF"));
    }

    public void addValue(double value) {
        if (values.size() == MAX_BARS) {
            values.removeFirst();
        }
        values.addLast(value);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) return;
        double max = 0;
        for (double v : values) max = Math.max(max, Math.abs(v));
        if (max <= 0) return;
        float barWidth = (float) getWidth() / MAX_BARS;
        float x = getWidth() - values.size() * barWidth;
        for (double v : values) {
            float h = (float) (Math.abs(v) / max * getHeight());
            canvas.drawRect(x + barWidth * 0.15f, getHeight() - h, x + barWidth * 0.85f, getHeight(), paint);
            x += barWidth;
        }
    }
}
