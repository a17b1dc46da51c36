package ralritro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/** Icon conversions: a bitmap to PNG bytes (AppIconProvider's cached icons), a drawable to a bitmap (notification icons). */
public final class BitmapCompressor {
    public static byte[] compress(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static Bitmap compress(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Mean brightness (0..255) of a region of the bitmap given as fractions of its width (left, right)
     * and height (top, bottom): the desktop-lock scene picks dark or white labels by the wallpaper
     * behind its app grid.
     */
    public static int getBrightness(Bitmap bitmap, float left, float right, float top, float bottom) {
        int x0 = (int) (bitmap.getWidth() * left), x1 = Math.max(x0 + 1, (int) (bitmap.getWidth() * right));
        int y0 = (int) (bitmap.getHeight() * top), y1 = Math.max(y0 + 1, (int) (bitmap.getHeight() * bottom));
        x1 = Math.min(x1, bitmap.getWidth());
        y1 = Math.min(y1, bitmap.getHeight());
        long sum = 0;
        int count = 0;
        int step = Math.max(1, Math.min(x1 - x0, y1 - y0) / 32);
        for (int y = y0; y < y1; y += step) {
            for (int x = x0; x < x1; x += step) {
                int c = bitmap.getPixel(x, y);
                sum += (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
                count++;
            }
        }
        return count == 0 ? 0 : (int) (sum / count);
    }
}
