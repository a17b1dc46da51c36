package com.albeno.wifi.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ralritro.ColorResources;
import ralritro.Constants;
import ralritro.ObjectUtils;
import ralritro.Styleables;

public final class NetSpeedLineChartV2 extends View {
    public static final DimensionHelper dimensionHelper;
    public final List<LineSegment> horizontalLines;
    public final List<LineSegment> verticalLines;
    public final Paint horizontalPaint;
    public final Paint verticalPaint;
    public final List<Sample2> points;
    public final Paint linePaint;
    public final Paint shadowPaint;
    public final Path linePath;
    public final Path shadowPath = new Path();
    public int[] shadowColors;
    public float lastX;
    public float lastY;
    public FocusDrawable focusDrawable;
    public static int focusColor;
    public ValueAnimator animator;
    public long animationDuration = 5000L;
    public long startTime;
    public int maxValue;
    public float upperBound;
    public float lowerBound;

    static {
        StringFog.brteqbvgw("");
        dimensionHelper = new DimensionHelper(null);
        focusColor = Color.parseColor(StringFog.brteqbvgw(""));
    }
    
    public NetSpeedLineChartV2(final Context context, final AttributeSet set) {
        super(context, set);
        new LinkedHashMap<>();
        this.horizontalLines = new ArrayList<>();
        this.verticalLines = new ArrayList<>();
        this.horizontalPaint = new Paint(1);
        this.verticalPaint = new Paint(1);
        this.points = new ArrayList<>();
        this.linePaint = new Paint(1);
        this.shadowPaint = new Paint(1);
        this.linePath = new Path();
        this.shadowColors = new int[] { ContextCompat.getColor(this.getContext(), ColorResources.color_86C1FF), ContextCompat.getColor(this.getContext(), ColorResources.color_00ffffff) };
        Integer value = null;
        TypedArray obtainStyledAttributes;
        if (context == null) {
            obtainStyledAttributes = null;
        }
        else {
            obtainStyledAttributes = context.obtainStyledAttributes(set, Styleables.NetSpeedLineChartV2);
        }
        if (obtainStyledAttributes != null) {
            value = obtainStyledAttributes.getColor(Styleables.NetSpeedLineChartV2_bg_line_color, ContextCompat.getColor(context, ColorResources.color_1370FF));
        }
        StringFog.brteqbvgw("");
        this.verticalPaint.setStrokeWidth(1.0f * NetSpeedLineChartV2.dimensionHelper.dpToPx(this.getContext(), 0.5f));
        ObjectUtils.checkNotNull(value);
        this.verticalPaint.setColor(value.intValue());
        final int horizontalColor = obtainStyledAttributes.getColor(Styleables.NetSpeedLineChartV2_line_horizontal_color, ContextCompat.getColor(context, ColorResources.color_1370FF));
        StringFog.brteqbvgw("");
        this.horizontalPaint.setStrokeWidth(1.0f * NetSpeedLineChartV2.dimensionHelper.dpToPx(this.getContext(), 0.5f));
        this.horizontalPaint.setColor(horizontalColor);
        final int lineColor = obtainStyledAttributes.getColor(Styleables.NetSpeedLineChartV2_line_color, ContextCompat.getColor(context, ColorResources.color_1370FF));
        StringFog.brteqbvgw("");
        this.linePaint.setStrokeWidth(1.0f * NetSpeedLineChartV2.dimensionHelper.dpToPx(this.getContext(), 1.0f));
        this.linePaint.setColor(lineColor);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowColors = new int[] { obtainStyledAttributes.getColor(Styleables.NetSpeedLineChartV2_shadow_start_color, ContextCompat.getColor(context, ColorResources.color_86C1FF)), obtainStyledAttributes.getColor(Styleables.NetSpeedLineChartV2_shadow_end_color, ContextCompat.getColor(context, ColorResources.color_00ffffff)) };
        FocusDrawable drawable;
        if (obtainStyledAttributes.getBoolean(Styleables.NetSpeedLineChartV2_show_focus_drawable, true)) {
            StringFog.brteqbvgw("");
            drawable = new FocusDrawable(this.getContext(), NetSpeedLineChartV2.focusColor, NetSpeedLineChartV2.focusColor, -1);
        }
        else {
            StringFog.brteqbvgw("");
            final int strokeColor = ContextCompat.getColor(context, ColorResources.translucent);
            final int dotColor = ContextCompat.getColor(context, ColorResources.translucent);
            final int backgroundColor = ContextCompat.getColor(context, ColorResources.translucent);
            drawable = new FocusDrawable(this.getContext(), strokeColor, dotColor, backgroundColor);
        }
        this.focusDrawable = drawable;
        obtainStyledAttributes.getBoolean(Styleables.NetSpeedLineChartV2_show_horizontal_bg_line, false);
        obtainStyledAttributes.recycle();
    }

    public final void reset() {
        this.points.clear();
        this.linePath.reset();
        this.shadowPath.reset();
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        this.animator = null;
        this.invalidate();
    }

    public final long getAnimationDuration() {
        return this.animationDuration;
    }
    
    public final void updateBounds() {
        this.upperBound = this.horizontalLines.get(0).getEndY();
        this.lowerBound = this.horizontalLines.get(this.horizontalLines.size() - 1).getEndY() - this.horizontalPaint.getStrokeWidth();
        this.focusDrawable.setBounds(this.focusDrawable.getIntrinsicWidth() / -2, this.focusDrawable.getIntrinsicHeight() / -2, this.focusDrawable.getIntrinsicWidth() / 2, this.focusDrawable.getIntrinsicHeight() / 2);
    }
    
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        for (final LineSegment lineSegment : this.horizontalLines) {
            canvas.drawLine(lineSegment.getStartX(), lineSegment.getStartY(), lineSegment.getEndX(), lineSegment.getEndY(), this.horizontalPaint);
        }
        for (final LineSegment lineSegment2 : this.verticalLines) {
            canvas.drawLine(lineSegment2.getStartX(), lineSegment2.getStartY(), lineSegment2.getEndX(), lineSegment2.getEndY(), this.verticalPaint);
        }
        if (!this.points.isEmpty()) {
            canvas.drawPath(this.shadowPath, this.shadowPaint);
            canvas.drawPath(this.linePath, this.linePaint);
            final int save = canvas.save();
            canvas.translate(this.lastX, this.lastY);
            this.focusDrawable.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
    
    @Override
    public void onSizeChanged(final int n, final int n2, final int n3, final int n4) {
        super.onSizeChanged(n, n2, n3, n4);
        this.shadowPaint.setShader((Shader)new LinearGradient(0.0f, 0.0f, 0.0f, n2 * 1.0f, this.shadowColors, (float[])null, Shader.TileMode.CLAMP));
        this.verticalLines.clear();
        this.verticalLines.add(new LineSegment(this.verticalPaint.getStrokeWidth() / 2.0f, 0.0f, this.verticalPaint.getStrokeWidth() / 2.0f, n2 * 1.0f));
        for (int i = 1; i <= 41; ++i) {
            this.verticalLines.add(new LineSegment(i * (n * 1.0f / 42), 0.0f, i * (n * 1.0f / 42), n2 * 1.0f));
        }
        this.verticalLines.add(new LineSegment(n * 1.0f - this.verticalPaint.getStrokeWidth() / 2.0f, 0.0f, n * 1.0f - this.verticalPaint.getStrokeWidth() / 2.0f, n2 * 1.0f));
        this.horizontalLines.clear();
        this.horizontalLines.add(new LineSegment(0.0f, this.verticalPaint.getStrokeWidth() / 2.0f, n * 1.0f, this.verticalPaint.getStrokeWidth() / 2.0f));
        for (int j = 1; j <= 2; ++j) {
            this.horizontalLines.add(new LineSegment(0.0f, n2 * 1.0f / 3 * j, n * 1.0f, n2 * 1.0f / 3 * j));
        }
        this.horizontalLines.add(new LineSegment(0.0f, n2 * 1.0f - this.horizontalPaint.getStrokeWidth() / 2.0f, n * 1.0f, n2 * 1.0f - this.horizontalPaint.getStrokeWidth() / 2.0f));
        this.updateBounds();
    }
    
    public final void setAnimationDuration(final long animationDuration) {
        this.animationDuration = animationDuration;
    }
    
    public final void setMaxValue(final int maxValue) {
        this.maxValue = maxValue;
    }
    
    @SuppressLint({ "Recycle" })
    public final void startAnimation(final long startTime) {
        if (this.maxValue <= 0.0f) {
            return;
        }
        this.startTime = startTime;
        if (this.animator == null) {
            final ValueAnimator ofInt = ValueAnimator.ofInt(new int[] { 0, this.getWidth() });
            this.animator = ofInt;
            if (ofInt != null) {
                ofInt.setDuration(this.animationDuration);
            }
            if (this.animator != null) {
                this.animator.addUpdateListener(animation -> onAnimationUpdate(this, animation));
            }
            if (this.animator != null) {
                this.animator.start();
            }
        }
    }

    public static final void onAnimationUpdate(final NetSpeedLineChartV2 view, final ValueAnimator animator) {
        StringFog.brteqbvgw("");
        final Object animatedValue = animator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        }
        view.addPoint(((Integer) animatedValue).intValue(), view.startTime);
    }
    
    public final void addPoint(final int n, final long n2) {
        this.points.add(new Sample2(n * 1.0f, n2));
        this.linePath.reset();
        this.shadowPath.reset();
        this.lastX = 0.0f;
        this.lastY = 0.0f;
        this.shadowPath.moveTo(0.0f, this.getHeight() * 1.0f);
        for (final Sample2 sample2 : this.points) {
            final float n3 = sample2.getValue() * 1.0f;
            final float n4 = this.lowerBound - sample2.getTimestamp() * 1.0f / this.maxValue * (this.lowerBound - this.upperBound);
            if (this.lastX == 0.0f) {
                this.linePath.moveTo(n3, n4);
                this.shadowPath.lineTo(n3, n4);
            }
            else {
                this.linePath.quadTo((this.lastX + n3) / 2.0f, (this.lastY + n4) / 2.0f, n3, n4);
                this.shadowPath.quadTo((this.lastX + n3) / 2.0f, (this.lastY + n4) / 2.0f, n3, n4);
            }
            this.lastX = n3;
            this.lastY = n4;
        }
        this.shadowPath.lineTo(this.lastX, this.getHeight() * 1.0f);
        this.invalidate();
    }
    
    public static final class Sample2
    {
        public final float value;
        public final long timestamp;
        
        public Sample2(final float value, final long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
        }
        
        public final long getTimestamp() {
            return this.timestamp;
        }
        
        public final float getValue() {
            return this.value;
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Sample2)) {
                return false;
            }
            final Sample2 other = (Sample2) o;
            return ObjectUtils.areEqual(Float.valueOf(this.value), Float.valueOf(other.value)) && this.timestamp == other.timestamp;
        }
        
        @Override
        public int hashCode() {
            return Float.hashCode(this.value) * 31 + Long.hashCode(this.timestamp);
        }
        
        @Override
        public String toString() {
            return StringFog.brteqbvgw("") + this.value + StringFog.brteqbvgw("") + this.timestamp + ')';
        }
    }
    
    public static final class LineSegment
    {
        public final float startX;
        public final float startY;
        public final float endX;
        public final float endY;
        
        public LineSegment(final float startX, final float startY, final float endX, final float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }
        
        public final float getEndX() {
            return this.endX;
        }
        
        public final float getEndY() {
            return this.endY;
        }
        
        public final float getStartY() {
            return this.startY;
        }
        
        public final float getStartX() {
            return this.startX;
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LineSegment)) {
                return false;
            }
            final LineSegment other = (LineSegment) o;
            return ObjectUtils.areEqual(Float.valueOf(this.startX), Float.valueOf(other.startX)) && ObjectUtils.areEqual(Float.valueOf(this.startY), Float.valueOf(other.startY)) && ObjectUtils.areEqual(Float.valueOf(this.endX), Float.valueOf(other.endX)) && ObjectUtils.areEqual(Float.valueOf(this.endY), Float.valueOf(other.endY));
        }
        
        @Override
        public int hashCode() {
            return ((Float.hashCode(this.startX) * 31 + Float.hashCode(this.startY)) * 31 + Float.hashCode(this.endX)) * 31 + Float.hashCode(this.endY);
        }
        
        @Override
        public String toString() {
            return StringFog.brteqbvgw("") + this.startX + StringFog.brteqbvgw("") + this.startY + StringFog.brteqbvgw("") + this.endX + StringFog.brteqbvgw("") + this.endY + ')';
        }
    }
    
    public static final class DimensionHelper
    {
        public DimensionHelper() {
        }

        public final int dpToPx(final Context context, final float n) {
            StringFog.brteqbvgw("");
            return (int)(0.5f + context.getResources().getDisplayMetrics().density * n);
        }

        public DimensionHelper(final Constants marker) {
            this();
        }
    }
    
    public static final class FocusDrawable extends Drawable
    {
        public final Paint strokePaint;
        public final Paint backgroundPaint;
        public final Paint dotPaint;
        public int size;
        
        public FocusDrawable(final Context context, final int color, final int color2, final int color3) {
            this.strokePaint = new Paint(1);
            this.backgroundPaint = new Paint(1);
            this.dotPaint = new Paint(1);
            StringFog.brteqbvgw("");
            this.size = NetSpeedLineChartV2.dimensionHelper.dpToPx(context, 12.0f);
            this.strokePaint.setColor(color);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeWidth(NetSpeedLineChartV2.dimensionHelper.dpToPx(context, 2.0f));
            this.dotPaint.setColor(color2);
            this.dotPaint.setStyle(Paint.Style.FILL);
            this.backgroundPaint.setColor(color3);
            this.backgroundPaint.setStyle(Paint.Style.FILL);
        }
        
        @Override
        public void draw(final Canvas canvas) {
            StringFog.brteqbvgw("");
            canvas.drawCircle((float)this.getBounds().centerX(), (float)this.getBounds().centerY(), this.size / 2.0f, this.backgroundPaint);
            canvas.drawCircle((float)this.getBounds().centerX(), (float)this.getBounds().centerY(), this.size / 2.0f - this.strokePaint.getStrokeWidth() / 2.0f, this.strokePaint);
            canvas.drawCircle((float)this.getBounds().centerX(), (float)this.getBounds().centerY(), this.size / 6.0f, this.dotPaint);
        }
        
        @Override
        public int getIntrinsicHeight() {
            return this.size;
        }
        
        @Override
        public int getIntrinsicWidth() {
            return this.size;
        }
        
        @Override
        public void onBoundsChange(final Rect rect) {
            super.onBoundsChange(rect);
        }
        
        @Override
        public void setAlpha(final int n) {
        }
        
        @Override
        public void setColorFilter(final ColorFilter colorFilter) {
        }
        
        @Override
        public int getOpacity() {
            return -1;
        }
    }
}
