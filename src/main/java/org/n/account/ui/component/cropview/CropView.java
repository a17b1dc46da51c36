package org.n.account.ui.component.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.File;
import java.io.InputStream;

import ralritro.ContentUriUtils;

/**
 * Shows a picture under a crop window centred in the view: a circle of the given radius
 * (setCornerRadius) or a band across the full width that leaves the given height free above and
 * below it (setPadding). The picture is dragged and pinched into place and always covers the
 * window; getOutput() cuts out the part under the window at the picture's resolution. A tap on
 * the picture goes to the crop listener.
 */
public class CropView extends View {
    private static final int SHADE = 0x99000000;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final RectF window = new RectF();
    private final Path shade = new Path();
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int cornerRadius = -1;
    private int bandPadding = -1;
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector tapDetector;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadePaint.setColor(SHADE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepWindowCovered();
                invalidate();
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Loads the picture, turned upright by its EXIF orientation and sampled down to the screen's size. */
    public void setImageUri(Uri uri) {
        bitmap = null;
        if (uri != null) {
            InputStream input = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = ContentUriUtils.calculateInSampleSize(getContext(), uri);
                input = getContext().getContentResolver().openInputStream(uri);
                Bitmap decoded = BitmapFactory.decodeStream(input, null, options);
                File file = ContentUriUtils.getFile(getContext(), uri);
                int rotation = file != null ? ContentUriUtils.getExifRotation(file) : 0;
                if (decoded != null && rotation != 0) {
                    Matrix rotate = new Matrix();
                    rotate.postRotate(rotation);
                    decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotate, true);
                }
                bitmap = decoded;
            } catch (Exception | OutOfMemoryError e) {
                bitmap = null;
            } finally {
                ContentUriUtils.closeQuietly(input);
            }
        }
        layoutWindow();
    }

    /** A round window of this radius in px. */
    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        bandPadding = -1;
        layoutWindow();
    }

    /** A full-width window that leaves this many px of the view's height free above and below it. */
    public void setPadding(int padding) {
        bandPadding = padding;
        cornerRadius = -1;
        layoutWindow();
    }

    public void setCropListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    /** The part of the picture under the window, or null when no picture is shown. */
    public Bitmap getOutput() {
        if (bitmap == null || window.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return null;
        }
        RectF area = new RectF();
        inverse.mapRect(area, window);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutWindow();
    }

    /** Places the window for the view's size and fits the picture to cover it, centred. */
    private void layoutWindow() {
        int w = getWidth();
        int h = getHeight();
        shade.reset();
        if (w == 0 || h == 0) {
            window.setEmpty();
            invalidate();
            return;
        }
        if (bandPadding >= 0) {
            float pad = Math.min(bandPadding, h / 2f - 1);
            window.set(0, pad, w, h - pad);
            shade.addRect(window, Path.Direction.CW);
        } else {
            float radius = cornerRadius >= 0 ? Math.min(cornerRadius, Math.min(w, h) / 2f) : Math.min(w, h) / 2f;
            window.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
            shade.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        }
        shade.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        matrix.reset();
        if (bitmap != null) {
            float scale = Math.max(window.width() / bitmap.getWidth(), window.height() / bitmap.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate(window.centerX() - bitmap.getWidth() * scale / 2f,
                    window.centerY() - bitmap.getHeight() * scale / 2f);
        }
        invalidate();
    }

    /** Scales the picture up and moves it back so that it covers the whole window. */
    private void keepWindowCovered() {
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(shown);
        float scale = Math.max(window.width() / shown.width(), window.height() / shown.height());
        if (scale > 1f) {
            matrix.postScale(scale, scale, window.centerX(), window.centerY());
            shown.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(shown);
        }
        float dx = shown.left > window.left ? window.left - shown.left : (shown.right < window.right ? window.right - shown.right : 0);
        float dy = shown.top > window.top ? window.top - shown.top : (shown.bottom < window.bottom ? window.bottom - shown.bottom : 0);
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepWindowCovered();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        if (!window.isEmpty()) {
            canvas.drawPath(shade, shadePaint);
            shade.setFillType(Path.FillType.EVEN_ODD);
            canvas.drawPath(shade, borderPaint);
            shade.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        }
    }
}
