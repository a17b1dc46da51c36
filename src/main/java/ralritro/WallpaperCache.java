package ralritro;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.FileDescriptor;
import kotlin.Unit;

/**
 * 壁纸工具类: 获取当前壁纸缩略图(可以指定宽高), 保存壁纸到本地
 */
public final class WallpaperCache {

    public static final WallpaperCache INSTANCE = new WallpaperCache();

    public static final ValueProvider cacheDirLazy = LazyKt.lazy(CacheDirProvider.INSTANCE);

    public WallpaperCache() {
    }

    public static final File accessCacheDir(WallpaperCache cache) {
        return cache.getCacheDir();
    }

    public final File getExistingCacheDir() {
        File cacheDir = this.getCacheDir();
        if (cacheDir != null && cacheDir.exists()) {
            return cacheDir;
        } else {
            return null;
        }
    }

    public final File getCacheDir() {
        return (File) cacheDirLazy.getValue();
    }

    @SuppressLint({"MissingPermission"})
    public final Bitmap getWallpaperBitmap(int width, int height) {
        File path = this.getExistingCacheDir();
        if (path != null) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path.getPath());
                return bitmap;
            } catch (Exception exception) {
            }
        }

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(AppFacade.getContext());
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

// 获取壁纸图像数据流 (API >= 24)
        if (Build.VERSION.SDK_INT >= 24) {
            ParcelFileDescriptor fd = wallpaperManager.getWallpaperFile(1);
            if (fd != null) {
                BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
                FileDescriptor fileDescriptor = fd.getFileDescriptor();
                this.calculateInSampleSize(options, width, height); // 设置采样比例
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            }
        }

// 当壁纸文件为空时，尝试获取 Drawable 作为备用方式
        if (bitmap == null) {
            Drawable drawable = wallpaperManager.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        }

        Bitmap bitmap1 = bitmap;
        if (bitmap1 != null) {
            Bitmap cropped = INSTANCE.centerCrop(bitmap1, width, height);
            INSTANCE.saveWallpaperToLocal(cropped);
            return cropped;
        } else {
            return null;
        }
    }

    public final Bitmap getFallbackBitmap(int width, int height) {
        try {
            Bitmap bitmap = this.getWallpaperBitmap(width, height);
            if (bitmap != null) {
                return bitmap;
            }
        } catch (Throwable ignored) {}

        // 获取默认背景图并裁剪为指定尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(AppFacade.getContext().getResources(),
                DrawableIds.vitro_scen_desktop_lock_bg, options);
        options = this.calculateInSampleSize(options, width, height);
        Bitmap sample = BitmapFactory.decodeResource(AppFacade.getContext().getResources(),
                DrawableIds.vitro_scen_desktop_lock_bg, options);
        StringFog.decode("");
        Bitmap cropped = this.centerCrop(sample, width, height);
        INSTANCE.saveWallpaperToLocal(cropped);
        return cropped;
    }

    public final Bitmap centerCrop(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        float targetRatio = (float) width / (float) height;
        float bitmapRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        int newWidth = bitmap.getWidth();
        int newHeight = bitmap.getHeight();
        int x;
        int y;

        if (targetRatio < bitmapRatio) {
            x = (int) ((bitmap.getWidth() - bitmap.getHeight() * targetRatio) / 2);
            y = 0;
            newWidth = (int) (bitmap.getHeight() * targetRatio);
        } else {
            x = 0;
            y = (int) ((bitmap.getHeight() - bitmap.getWidth() / targetRatio) / 2);
            newHeight = (int) (bitmap.getWidth() / targetRatio);
        }

        Matrix matrix = new Matrix();
        float scale = (float) width / (float) newWidth;
        matrix.preScale(scale, scale);
        Unit unit = Unit.INSTANCE;
        Bitmap finalBitmap = Bitmap.createBitmap(bitmap, x, y, newWidth, newHeight, matrix, false);
        StringFog.decode("");
        return finalBitmap;
    }

    public final BitmapFactory.Options calculateInSampleSize(BitmapFactory.Options options, int targetWidth, int targetHeight) {
        int sampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;

        if (height > targetHeight || width > targetWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while ((halfHeight / sampleSize) >= targetHeight && (halfWidth / sampleSize) >= targetWidth) {
                int nextSampleSize = sampleSize * 2;
                if (targetHeight < (halfHeight / nextSampleSize) || targetWidth < (halfWidth / nextSampleSize)) {
                    break;
                }
                sampleSize = nextSampleSize;
            }
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return options;
    }

    public final void saveWallpaperToLocal(Bitmap bitmap) {
        if (getCacheDir() == null) {
            return;
        }
        CoroutineUtilsKt.launch$default(
                ScopeFactory.createScope(ChannelHolder.getSecondary()),
                null, null,
                new SaveBitmapJob(bitmap, null),
                3, null
        );
    }
}
