package ralritro;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ImageCache {

    public static boolean debug;

    static {
        StringFog.brteqbvgw("");
        debug = ImageLoader3.DEBUG;
    }

    public static class Config {

        public File directory;

        public int memorySize = 1024 * 1024 * 8;
        public int diskSize = 1024 * 1024 * 50;
        public int maxEntries = 10000;

        public boolean memoryEnabled = true;
        public boolean diskEnabled = false;

        public boolean alternative = false;

        public Config(String subDirectory) {
            this.directory = new File(subDirectory);
        }

        public void setMemoryPercent(Context context, float percent) {
            if (percent < 0.05F || percent > 0.8F)
                throw new IllegalArgumentException(StringFog.brteqbvgw(""));
            int memoryClassBytes = getMemoryClassMb(context);
            if (debug)
                Log.d(StringFog.brteqbvgw(""), StringFog.brteqbvgw("") + memoryClassBytes + StringFog.brteqbvgw("") + percent);
            setMemorySize(Math.round(percent * memoryClassBytes * 1024.0f * 1024.0f));
        }

        public void setMemorySize(int size) {
            this.memorySize = size;
            if (debug)
                Log.d(StringFog.brteqbvgw(""), StringFog.brteqbvgw("") + size);
        }

        public void setDiskSize(int size) {
            this.diskSize = size;
        }

        public static int getMemoryClassMb(Context context) {
            return ((ActivityManager) context.getSystemService(StringFog.brteqbvgw(""))).getMemoryClass();
        }

        public void setAlternative(boolean alternative) {
            this.alternative = alternative;
        }
    }

    public Config config;
    public BitmapCache memoryCache;
    public MappedHashStore diskCache;

    public ImageCache(Config config) {
        setConfig(config);
    }

    public final void setConfig(Config config) {
        this.config = config;
        createMemoryCache();
        createDiskCache();
    }

    public final void createMemoryCache() {
        if (config == null)
            return;

        if (config.memoryEnabled) {
            if (config.alternative)
                memoryCache = new AlternativeBitmapCache(config.memorySize);
            else
                memoryCache = new DefaultBitmapCache(config.memorySize);
        } else {
            memoryCache = null;
        }
    }

    public final void createDiskCache() {
        if (config == null)
            return;

        if (config.diskEnabled) {
            String path = config.directory.getAbsolutePath();
            try {
                diskCache = new MappedHashStore(path, config.maxEntries, config.diskSize, false);
            } catch (java.io.IOException ioe) {
            }
        } else {
            diskCache = null;
        }
    }

    public void putBitmap(String key, Bitmap bitmap) {
        if (key == null || bitmap == null || memoryCache == null)
            return;

        memoryCache.putBitmap(key, bitmap);
    }

    public void putBytes(String key, byte[] bytes) {
        if (diskCache == null || key == null || bytes == null)
            return;

        byte[] preambleBytes = CacheKeys.encodeKey(key);
        long hashedKey = CacheKeys.hashKey(preambleBytes);

        ByteBuffer buffer = ByteBuffer.allocate(preambleBytes.length + bytes.length);
        buffer.put(preambleBytes);
        buffer.put(bytes);

        synchronized (diskCache) {
            try {
                diskCache.insert(hashedKey, buffer.array());
            } catch (java.io.IOException ioe) {
            }
        }
    }

    public boolean readBytes(String key, ByteArrayPool.PooledBytes result) {
        if (diskCache == null)
            return false;

        byte[] preambleBytes = CacheKeys.encodeKey(key);
        long hashedKey = CacheKeys.hashKey(preambleBytes);
        try {
            MappedHashStore.Entry entry = new MappedHashStore.Entry();
            entry.key = hashedKey;
            entry.value = result.data;

            synchronized (diskCache) {
                if (!diskCache.putEntry(entry))
                    return false;
            }

            if (CacheKeys.matchKey(preambleBytes, entry.value)) {
                result.data = entry.value;
                result.offset = preambleBytes.length;
                result.length = entry.length - preambleBytes.length;
                return true;
            }
        } catch (IOException e) {
        }
        return false;
    }

    public Bitmap getBitmap(String key) {
        if (memoryCache != null) {
            return memoryCache.get(key);
        }

        return null;
    }

}
