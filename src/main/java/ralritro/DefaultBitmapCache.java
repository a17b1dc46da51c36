package ralritro;

import android.graphics.Bitmap;
import android.util.LruCache;

/** ImageCache's default memory cache: the least recently used bitmaps go once their bytes pass maxBytes. */
public class DefaultBitmapCache extends LruCache<String, Bitmap> implements BitmapCache {

    public DefaultBitmapCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }
}
