package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.collection.LruCache;

import bolts.Task;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

@SuppressLint({"LongLogTag"})
public class DiskCacheImageLoader extends ImageLoader2 {
    public static BitmapCache cache = new BitmapCache();

    public static class BitmapCache extends LruCache {
        public BitmapCache() {
            super(20);
        }

        public void onEntryEvicted(boolean proxy, String key, Bitmap bitmap1, Bitmap bitmap2) {
            super.entryRemoved(proxy, key, bitmap1, bitmap2);
        }

        @Override
        public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
            onEntryEvicted(evicted, (String) key, (Bitmap) oldValue, (Bitmap) newValue);
        }
    }

    public static BitmapCache getCache() {
        return cache;
    }

    public static class BitmapDecodeCallback implements FileDownloader.DownloadListener {
        public final WeakReference<ImageView> imageViewRef;
        public int width;
        public int height;
        public final WeakReference<LoadCallback> callbackRef;
        public Handler handler;

        public BitmapDecodeCallback(ImageLoader2.LoadCallback callback, ImageView imageView, int i, int i2) {
            this(callback, imageView);
            this.width = i;
            this.height = i2;
        }

        public BitmapDecodeCallback(ImageLoader2.LoadCallback callback, ImageView imageView) {
            this.callbackRef = new WeakReference<>(callback);
            this.imageViewRef = new WeakReference<>(imageView);
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public int getContentLength() {
            return 0;
        }

        @Override
        public boolean verify(String str, File file) {
            return true;
        }

        @Override
        public void onDownloaded(String url, File file) {
            ImageLoader2.LoadCallback loadCallback = this.callbackRef.get();
            final ImageView imageView = this.imageViewRef.get();
            int maxSize = this.width > this.height ? this.width : this.height;
            final Bitmap bitmap = decodeBitmap(file, maxSize);
            if (bitmap == null) {
                if (loadCallback == null) {
                    return;
                }
                loadCallback.onLoadFailed("decode " + file.getAbsolutePath());
                return;
            }
            if (loadCallback != null) {
                loadCallback.onResourceReady(bitmap);
            }
            if (imageView != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        }

        public final Bitmap decodeBitmap(File file, int maxSize) {
            int targetWidth = this.width;
            int targetHeight = this.height;
            // -1 and -2 mean the size is not known, so the image is decoded at full size
            if (targetWidth == -2 || targetWidth == -1 || targetHeight == -2 || targetHeight == -1) {
                targetWidth = -1;
                targetHeight = -1;
            }
            if (targetWidth <= -1 || targetHeight <= -1) {
                return BitmapFactory.decodeFile(file.getAbsolutePath());
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            return BitmapFactory.decodeFile(file.getAbsolutePath(), computeSampleOptions(options, maxSize));
        }

        public static BitmapFactory.Options computeSampleOptions(BitmapFactory.Options options, int reqSize) {
            int sampleSize = 1;
            int width = options.outWidth;
            for (int height = options.outHeight; reqSize > 0 && width / 2 >= reqSize && height / 2 >= reqSize; sampleSize *= 2) {
                width /= 2;
                height /= 2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = sampleSize;
            return options2;
        }
    }

    @Override
    public void load(Context context, String str, int i, int i2) {
        loadInBackground(context, str, null, null, i, i2);
    }

    @Override
    public void load(Context context, String str, LoadCallback loadCallback) {
        loadInBackground(context, str, loadCallback, null, -1, -1);
    }

    @Override
    public void load(Context context, String str) {
        loadInBackground(context, str, null, null, -1, -1);
    }

    @Override
    public void load(Context context, String str, LoadCallback loadCallback, int i, int i2) {
        loadInBackground(context, str, loadCallback, null, i, i2);
    }

    @Override
    public void loadTo(Context context, String str, ImageView imageView) {
        loadInBackground(context, str, null, imageView, imageView != null ? imageView.getWidth() : -1, imageView != null ? imageView.getHeight() : -1);
    }

    @Override
    public void loadTo(Context context, String str, ImageView imageView, int i, int i2) {
        loadInBackground(context, str, null, imageView, i, i2);
    }

    @Override
    public void clear(Context context) {
        File file = context.getExternalFilesDir(ByteCodec2.swapNibblesToString(new byte[]{22, -26, -26, 22}));
        if (file != null && file.exists()) {
            try {
                FileUtils.deleteWithContents(file);
            } catch (IOException unused) {
            }
        }
        File file2 = context.getExternalFilesDir("nox");
        if (file2 != null && file2.exists()) {
            try {
                FileUtils.deleteWithContents(file2);
            } catch (IOException unused2) {
            }
        }
    }

    public static File getCacheFile(Context context, String str) {
        File file = context.getExternalFilesDir("nox");
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            file.mkdir();
        }
        return new File(file, DigestUtils.hashString(str));
    }

    public final void loadInBackground(final Context context, final String str, final LoadCallback loadCallback, final ImageView imageView, final int i, final int i2) {
        Task.call(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                DiskCacheImageLoader.this.loadBitmap(context, str, loadCallback, imageView, i, i2);
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    public final void loadBitmap(Context context, final String str, final LoadCallback loadCallback, final ImageView imageView, int i, int i2) {
        final Bitmap bitmap = (Bitmap) getCache().get(str);
        if (bitmap != null && imageView != null) {
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageBitmap(bitmap);
                }
            });
            return;
        }
        // wraps the callback so that a loaded bitmap is also put into the memory cache
        LoadCallback loadCallback2 = loadCallback == null ? null : new LoadCallback() {
            @Override
            public void onResourceReady(Bitmap bitmap2) {
                DiskCacheImageLoader.getCache().put(str, bitmap2);
                loadCallback.onResourceReady(bitmap2);
            }

            @Override
            public void onLoadFailed(String msg) {
                loadCallback.onLoadFailed(msg);
            }
        };
        File cacheFile = getCacheFile(context, str);
        if (cacheFile == null) {
            return;
        }
        BitmapDecodeCallback bitmapDecodeCallback = new BitmapDecodeCallback(loadCallback2, imageView, i, i2);
        if (!cacheFile.exists() || cacheFile.length() <= 0) {
            FileDownloader.download(context, str, cacheFile, bitmapDecodeCallback);
        } else {
            bitmapDecodeCallback.onDownloaded(str, cacheFile);
        }
    }
}
