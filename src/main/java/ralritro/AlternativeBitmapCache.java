package ralritro;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * ImageCache's alternative memory cache: like the default one it keeps bitmaps up to maxBytes, and
 * the ones it drops stay reachable softly, until the collector needs their memory.
 */
public class AlternativeBitmapCache implements BitmapCache {
    public final Map<String, SoftReference<Bitmap>> evicted = new HashMap<>();
    public final LruCache<String, Bitmap> strong;

    public AlternativeBitmapCache(int maxBytes) {
        strong = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }

            @Override
            protected void entryRemoved(boolean wasEvicted, String key, Bitmap oldValue, Bitmap newValue) {
                if (wasEvicted) {
                    synchronized (evicted) {
                        evicted.put(key, new SoftReference<>(oldValue));
                    }
                }
            }
        };
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        synchronized (evicted) {
            evicted.remove(key);
        }
        strong.put(key, bitmap);
    }

    @Override
    public Bitmap get(String key) {
        Bitmap bitmap = strong.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        synchronized (evicted) {
            SoftReference<Bitmap> ref = evicted.remove(key);
            bitmap = ref == null ? null : ref.get();
        }
        if (bitmap != null) {
            strong.put(key, bitmap);
        }
        return bitmap;
    }
}
