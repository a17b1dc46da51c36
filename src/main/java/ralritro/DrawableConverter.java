package ralritro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;

import com.miletix.guard.StringFog;

public final class DrawableConverter {
    public static int iconWidth = -1;
    public static int iconHeight = -1;

    public static final Paint blurPaint = new Paint();
    public static final Paint redPaint = new Paint();
    public static final Paint orangePaint = new Paint();
    public static final Paint grayPaint = new Paint();
    public static final Paint bitmapPaint = new Paint();
    public static final ThreadLocal<Canvas> canvasCache = new ThreadLocal<>();

    static {
        StringFog.brteqbvgw("");
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
        return drawableToBitmap(drawable, context, null);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Context context, String userType) {
        int w;
        int h;
        synchronized (DrawableConverter.class) {
            if (iconWidth == -1) {
                initPaints(context);
            }
            w = iconWidth;
            h = iconHeight;
        }

        Canvas canvas = canvasCache.get();
        if (canvas == null) {
            canvas = new Canvas();
            canvas.setDrawFilter(new PaintFlagsDrawFilter(4, 2));
            canvasCache.set(canvas);
        }

        float scale;
        if (drawable instanceof PaintDrawable) {
            PaintDrawable paintDrawable = (PaintDrawable) drawable;
            paintDrawable.setIntrinsicWidth(w);
            paintDrawable.setIntrinsicHeight(h);
            scale = 1.0f;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null && bitmap.getDensity() == 0) {
                bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
            }
            try {
                scale = computeBorderScale(bitmap);
            } catch (Exception e) {
                scale = 1.0f;
            }
        } else {
            scale = 1.0f;
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);

        canvas.setBitmap(bitmap);
        if (scale != 0.0f) {
            int comparison = scale > 1.0f ? 1 : scale == 1.0f ? 0 : -1;
        }

        Rect rect = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        drawable.setBounds(rect);

        canvas.setBitmap(null);
        return bitmap;
    }

    public static void initPaints(Context context) {
        Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;
        iconWidth = iconHeight = (int) resources.getDimension(DimenIds.qb_px_48);
        blurPaint.setMaskFilter(new BlurMaskFilter(5.0f * density, BlurMaskFilter.Blur.NORMAL));
        redPaint.setColor(-15616);
        orangePaint.setColor(-29184);

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.2f);
        grayPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        grayPaint.setAlpha(136);
    }

    // Measures the transparent margins around the icon to estimate how much it should be scaled.
    public static float computeBorderScale(Bitmap bitmap) {
        float maxScale;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int centerX = width / 2;
        int offsetY = (int) (0.25f * width);
        int offsetX = (int) (0.75f * width);

        int borderSpacing = 0;
        for (int i = 0; i < centerX; i++) {
            if (Color.alpha(bitmap.getPixel(centerX, i)) >= 100) {
                break;
            }
            borderSpacing++;
        }
        int width2 = 0;
        for (int i = 0; i < centerX; i++) {
            if (Color.alpha(bitmap.getPixel(i, centerX)) >= 100) {
                break;
            }
            width2++;
        }
        int width3 = 0;
        for (int i = 0; i < centerX; i++) {
            if (Color.alpha(bitmap.getPixel((width - i) - 1, centerX)) >= 100) {
                break;
            }
            width3++;
        }
        int width4 = 0;
        for (int i = 0; i < centerX; i++) {
            if (Color.alpha(bitmap.getPixel(centerX, (height - i) - 1)) >= 100) {
                break;
            }
            width4++;
        }

        int avg1 = (borderSpacing + width2 + width3 + width4) / 4;
        if (Math.abs(borderSpacing - avg1) < 3 && Math.abs(width2 - avg1) < 3 &&
                Math.abs(width3 - avg1) < 3 && Math.abs(width4 - avg1) < 3) {
            int width5 = 0;
            for (int i = 0; i < centerX; i++) {
                if (Color.alpha(bitmap.getPixel(offsetX, i)) >= 100) {
                    break;
                }
                width5++;
            }
            int height3 = 0;
            for (int i = 0; i < centerX; i++) {
                if (Color.alpha(bitmap.getPixel(i, offsetY)) >= 100) {
                    break;
                }
                height3++;
            }
            int width6 = 0;
            for (int i = 0; i < centerX; i++) {
                if (Color.alpha(bitmap.getPixel((width - i) - 1, offsetX)) >= 100) {
                    break;
                }
                width6++;
            }
            int height2 = 0;
            for (int i = 0; i < centerX; i++) {
                if (Color.alpha(bitmap.getPixel(offsetY, (height - i) - 1)) >= 100) {
                    break;
                }
                height2++;
            }

            int avg2 = (height3 + height2 + width5 + width6) / 4;
            if (Math.abs(height3 - avg2) < 3 && Math.abs(height2 - avg2) < 3 &&
                    Math.abs(width5 - avg2) < 3 && Math.abs(width6 - avg2) < 3) {
                int innerWidth = width - (2 * width2);
                if (Math.abs(avg1 - avg2) < 3) {
                    maxScale = 0.85f;
                } else if (avg1 > avg2) {
                    return 1.0f;
                } else {
                    maxScale = 0.92f;
                }
                return (width * maxScale) / innerWidth;
            }
        }
        return 1.0f;
    }
}
