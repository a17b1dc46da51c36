// Stand-in for me.kareluo.intensify.image.IntensifyImageView (IntensifyImage, not served): an image
// view the user can zoom and pan. The app drives it from its own touch handler
// (ralritro.IntensifyTouchHandler) through the library's obfuscated gesture members:
// brteqbvgw(scale, fx, fy) pinch, vhfcru() pinch end, alcay(x, y) down, fmlfq(x, y) tap,
// cgh(dx, dy) scroll, kmpiavlsn(vx, vy) fling, brteqbvgw(x, y) double tap, pzvf(x, y) long press.
package me.kareluo.intensify.image;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

public class IntensifyImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final OverScroller scroller;
    private float baseScale;
    private int lastFlingX;
    private int lastFlingY;

    public IntensifyImageView(Context context) {
        this(context, null);
    }

    public IntensifyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntensifyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Takes over the fitted image matrix the first time the user moves the image. */
    private void ensureMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            baseScale = currentScale();
            setScaleType(ScaleType.MATRIX);
        }
    }

    private float currentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void reset() {
        scroller.forceFinished(true);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Pinch: scales by factor about the focus point, within the fitted size and MAX_SCALE of it. */
    public void brteqbvgw(float factor, float focusX, float focusY) {
        ensureMatrix();
        float target = currentScale() * factor;
        float max = baseScale * MAX_SCALE;
        if (target > max) {
            factor = max / currentScale();
        }
        matrix.postScale(factor, factor, focusX, focusY);
        setImageMatrix(matrix);
    }

    /** Pinch end: an image made smaller than its fitted size goes back to fit. */
    public void vhfcru() {
        if (getScaleType() == ScaleType.MATRIX && currentScale() <= baseScale) {
            reset();
        }
    }

    /** Finger down: stops a running fling. */
    public void alcay(float x, float y) {
        scroller.forceFinished(true);
    }

    /** Single tap. */
    public void fmlfq(float x, float y) {
        performClick();
    }

    /** Scroll: moves a zoomed image with the finger. */
    public void cgh(float distanceX, float distanceY) {
        if (getScaleType() != ScaleType.MATRIX) {
            return;
        }
        matrix.postTranslate(-distanceX, -distanceY);
        setImageMatrix(matrix);
    }

    /** Fling of a zoomed image; the velocity has the sign of a scroll distance. */
    public void kmpiavlsn(float velocityX, float velocityY) {
        if (getScaleType() != ScaleType.MATRIX) {
            return;
        }
        lastFlingX = 0;
        lastFlingY = 0;
        scroller.fling(0, 0, (int) velocityX, (int) velocityY,
                -getWidth() * 4, getWidth() * 4, -getHeight() * 4, getHeight() * 4);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            cgh(scroller.getCurrX() - lastFlingX, scroller.getCurrY() - lastFlingY);
            lastFlingX = scroller.getCurrX();
            lastFlingY = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    /** Double tap: zooms in about the point, or back to fit when already zoomed. */
    public void brteqbvgw(float x, float y) {
        if (getScaleType() == ScaleType.MATRIX && currentScale() > baseScale) {
            reset();
        } else {
            brteqbvgw(DOUBLE_TAP_SCALE, x, y);
        }
    }

    /** Long press. */
    public void pzvf(float x, float y) {
        performLongClick();
    }
}
