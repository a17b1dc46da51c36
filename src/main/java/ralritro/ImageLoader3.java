package ralritro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads images given by a key (a package name) through a ByteLoader off the main thread, with a memory cache. */
public final class ImageLoader3 {
    public static boolean DEBUG = false;
    private static ImageLoader3 instance;

    private final Context context;
    private final LruCache<String, Bitmap> memory = new LruCache<>(64);
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    private ImageLoader3(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader3 getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader3(context);
        }
        return instance;
    }

    public void load(final ImageView target, final String key, final ByteLoader loader) {
        Bitmap cached = memory.get(key);
        if (cached != null) {
            target.setImageBitmap(cached);
            return;
        }
        target.setTag(key);
        executor.execute(() -> {
            byte[] bytes = loader.load(context, key);
            final Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                return;
            }
            memory.put(key, bitmap);
            main.post(() -> {
                if (key.equals(target.getTag())) {
                    target.setImageBitmap(bitmap);
                }
            });
        });
    }
}
