/*
 * Draws an open chevron of two stroked line segments that points up, left, right or down,
 * depending on the integer in direction. The constructor reads color, stroke width and direction
 * from XML attributes, and only then does initPaint copy color and width into the shared Paint.
 * onDraw rebuilds the Path from the current size and direction on every pass. Each setter updates
 * its field, keeps the Paint in step and requests a redraw.
 */
package dalvora;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import ralritro.Styleables;

public class ArrowView extends View {

    //画箭头相关
    public final Paint arrowPaint = new Paint();
    public final Path arrowPath = new Path();
    public int arrowColor = Color.BLUE;
    public int arrowWidth = 2;

    /**
     * Direction code: 0 up, 1 left, 2 right. 3 and any other value draw the arrow pointing down,
     * because onDraw has no range check.
     */
    public int direction = 3;


    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Attribute indexes are 0 for color, 2 for stroke width in pixels and 1 for direction,
            // each falling back to the field's own default. This must run before initPaint, which
            // reads arrowColor and arrowWidth.
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.ArrowView, defStyleAttr, 0);
            arrowColor = ta.getColor(0, Color.BLUE);
            arrowWidth = ta.getDimensionPixelOffset(2, 2);
            direction = ta.getInt(1, 3);
            ta.recycle();
        }
        initPaint(context);
    }

    /**
     * 初始化画笔
     */
    public final void initPaint(Context context) {
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStrokeWidth(arrowWidth);
        arrowPaint.setColor(arrowColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sx, ex, mx, sy, ey, my;
        // Each case picks the two ends and the tip. A 40x20 view with direction 0 gives (0,15) to
        // (20,5) to (40,15). getWidth() / 2 is integer division, so a width of 41 puts the tip at
        // x 20.
        switch (direction) {
            case 0: //箭头朝上
                sy = getHeight() * 0.75f;
                my = getHeight() * 0.25f;
                ey = getHeight() * 0.75f;
                sx = 0f;
                mx = getWidth() / 2;
                ex = getWidth();
                break;
            case 1: //箭头朝左
                sx = getWidth() * 0.75f;
                ex = getWidth() * 0.75f;
                mx = getWidth() * 0.25f;
                sy = 0f;
                my = getHeight() / 2;
                ey = getHeight();
                break;
            case 2: //箭头朝右
                sx = getWidth() * 0.25f;
                ex = getWidth() * 0.25f;
                mx = getWidth() * 0.75f;
                sy = 0f;
                my = getHeight() / 2;
                ey = getHeight();
                break;
            default: //箭头朝下
                sy = getHeight() * 0.25f;
                my = getHeight() * 0.75f;
                ey = getHeight() * 0.25f;
                sx = 0f;
                mx = getWidth() / 2;
                ex = getWidth();
                break;
        }
        // Resetting first stops earlier segments from piling up in the reused Path and being drawn
        // again.
        arrowPath.reset();
        arrowPath.moveTo(sx, sy);
        arrowPath.lineTo(mx, my);
        arrowPath.lineTo(ex, ey);
        canvas.drawPath(arrowPath, arrowPaint);
    }

    public void pointUp() {
        this.setDirection(0);
    }

    public void resetDirection() {
        this.setDirection(3);
    }


    public void setArrowColor(int color) {
        this.arrowColor = color;
        arrowPaint.setColor(color);
        invalidate();
    }

    public void setArrowWidth(int width) {
        this.arrowWidth = width;
        arrowPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }
}
