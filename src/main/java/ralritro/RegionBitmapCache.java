package ralritro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;

public class RegionBitmapCache extends LruCacheWithExtra<Integer, RegionBitmapCache.TileCache, Void> {

    public int tileSize = 300;
    public int cacheSize;
    public BitmapRegionDecoder decoder;
    public Rect imageBounds;

    public RegionBitmapCache(int maxSize, int cacheSize, int tileSize, BitmapRegionDecoder decoder) {
        super(maxSize);
        this.tileSize = tileSize;
        this.cacheSize = cacheSize;
        this.decoder = decoder;
        if (decoder == null) {
            throw new IllegalArgumentException("BitmapRegionDecoder is null.");
        }
        imageBounds = new Rect(0, 0, decoder.getWidth(), decoder.getHeight());
    }

    @Override
    public void onEntryRemoved(boolean evicted, Integer key, TileCache oldValue, TileCache newValue) {
        if (oldValue != null) {
            oldValue.evictAll();
        }
    }

    @Override
    public TileCache create(Integer sampleSize) {
        return new TileCache(cacheSize, sampleSize);
    }

    public class TileCache extends LruCacheWithExtra<Point, Bitmap, Integer> {

        public TileCache(int cacheSize, Integer sampleSize) {
            super(cacheSize, sampleSize);
        }

        // Falls back to the tile cached at half the sample size
        @Override
        public Bitmap resolve(Point key, Integer sampleSize) {
            if (!extra.equals(sampleSize)) {
                Bitmap bitmap = get(key);
                if (bitmap != null) {
                    return bitmap;
                }
            }
            if (sampleSize > 1) {
                TileCache fall = RegionBitmapCache.this.get(sampleSize >> 1);
                if (fall != null) {
                    return fall.resolve(key, sampleSize >> 1);
                }
            }
            return null;
        }

        @Override
        public void onEntryRemoved(boolean evicted, Point key, Bitmap oldValue, Bitmap newValue) {
            if (oldValue != null) {
                oldValue.recycle();
            }
        }

        @Override
        public Bitmap create(Point index) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = extra;
            Rect rect = getTileRect(index.x, index.y, tileSize * extra);
            if (rect.intersect(imageBounds)) {
                return decoder.decodeRegion(rect, opts);
            }
            return null;
        }

        @Override
        public int sizeOf(Point key, Bitmap value) {
            return value.getRowBytes() * value.getHeight();
        }
    }

    public static Rect getTileRect(int c, int r, int size) {
        int left = c * size;
        int top = r * size;
        int right = (c + 1) * size;
        int bottom = (r + 1) * size;
        return new Rect(left, top, right, bottom);
    }
}
