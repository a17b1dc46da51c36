package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A view that shows the window content behind it blurred, with an overlay colour on top (the
 * real-time blur view of the lock-screen pages): before each frame it draws the activity's decor
 * view, scaled down, into a bitmap, blurs it with a BlurEngine (RenderScriptBlur) and draws the result.
 * Subclasses may name the decor view to blur (getActivityDecorView).
 */
public class BaseBlurView extends View {
    private static int renderingCount;

    private float downsampleFactor = 4f;
    private int overlayColor;
    private float blurRadius;
    private final BlurEngine blurEngine = new RenderScriptBlur();
    private boolean engineReady;
    private Bitmap bitmapToBlur;
    private Bitmap blurredBitmap;
    private Canvas blurringCanvas;
    private boolean isRendering;
    private View decorView;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        View decor = decorView;
        if (decor != null && isShown() && prepare()) {
            int[] decorLocation = new int[2];
            int[] location = new int[2];
            decor.getLocationOnScreen(decorLocation);
            getLocationOnScreen(location);
            int x = location[0] - decorLocation[0];
            int y = location[1] - decorLocation[1];
            bitmapToBlur.eraseColor(overlayColor & 0xffffff);
            int save = blurringCanvas.save();
            isRendering = true;
            renderingCount++;
            try {
                blurringCanvas.scale(1f * bitmapToBlur.getWidth() / getWidth(), 1f * bitmapToBlur.getHeight() / getHeight());
                blurringCanvas.translate(-x, -y);
                if (decor.getBackground() != null) {
                    decor.getBackground().draw(blurringCanvas);
                }
                decor.draw(blurringCanvas);
            } catch (RuntimeException ignored) {
                // a view that refuses to draw here leaves the bitmap as far as it got
            } finally {
                isRendering = false;
                renderingCount--;
                blurringCanvas.restoreToCount(save);
            }
            blurEngine.blur(bitmapToBlur, blurredBitmap);
            if (decor != getRootView()) {
                invalidate();
            }
        }
        return true;
    };

    public BaseBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurRadius = 10f * context.getResources().getDisplayMetrics().density;
        overlayColor = 0xaaffffff;
    }

    public void setBlurRadius(float radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            engineReady = false;
            invalidate();
        }
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    public void setDownsampleFactor(float factor) {
        if (factor > 0 && downsampleFactor != factor) {
            downsampleFactor = factor;
            engineReady = false;
            invalidate();
        }
    }

    /** The decor view of the activity this view is shown in; the content blurred behind it. */
    public View getActivityDecorView() {
        Context ctx = getContext();
        for (int i = 0; i < 4 && ctx != null && !(ctx instanceof Activity) && ctx instanceof ContextWrapper; i++) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return ctx instanceof Activity ? ((Activity) ctx).getWindow().getDecorView() : null;
    }

    private boolean prepare() {
        if (blurRadius == 0 || getWidth() == 0 || getHeight() == 0) {
            release();
            return false;
        }
        float factor = downsampleFactor;
        float radius = blurRadius / factor;
        if (radius > 25) {
            factor = factor * radius / 25;
            radius = 25;
        }
        int width = Math.max(1, (int) (getWidth() / factor));
        int height = Math.max(1, (int) (getHeight() / factor));
        if (blurringCanvas == null || blurredBitmap == null || blurredBitmap.getWidth() != width || blurredBitmap.getHeight() != height) {
            releaseBitmaps();
            bitmapToBlur = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            blurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            blurringCanvas = new Canvas(bitmapToBlur);
            engineReady = false;
        }
        if (!engineReady) {
            engineReady = blurEngine.prepare(getContext(), bitmapToBlur, radius);
        }
        return engineReady;
    }

    private void releaseBitmaps() {
        if (bitmapToBlur != null) {
            bitmapToBlur.recycle();
            bitmapToBlur = null;
        }
        if (blurredBitmap != null) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
        blurringCanvas = null;
    }

    protected void release() {
        releaseBitmaps();
        blurEngine.release();
        engineReady = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        decorView = getActivityDecorView();
        if (decorView != null) {
            decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRendering || renderingCount > 0) {
            // this view is being drawn into its own source bitmap: leave itself out
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredBitmap != null && engineReady) {
            srcRect.set(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight());
            dstRect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, bitmapPaint);
        }
        overlayPaint.setColor(overlayColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);
    }
}
