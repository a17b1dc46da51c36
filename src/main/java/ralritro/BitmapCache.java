package ralritro;

import android.graphics.Bitmap;

/** ImageCache's memory cache of decoded bitmaps by key. */
public interface BitmapCache {

    void putBitmap(String key, Bitmap bitmap);

    Bitmap get(String key);
}
