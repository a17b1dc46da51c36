package ralritro;

import android.graphics.Bitmap;

import com.miletix.guard.StringFog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.ralrobex.scene.ui.WallpaperUtil$saveWallpaperToLocal$1",
        f = "WallpaperUtil.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveBitmapJob extends SuspendLambda implements BiFunction<AdapterCoroutineScope, Continuation2<? super Unit>, Object> {
    public int label;
    public final Bitmap bitmap;

    public SaveBitmapJob(Bitmap bitmap, Continuation2<? super ralritro.SaveBitmapJob> completion) {
        super(2, (Continuation2) completion);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2) (new ralritro.SaveBitmapJob(bitmap, (Continuation2) completion));
    }

    @Override
    public final Object invoke(AdapterCoroutineScope scope, Continuation2<? super Unit> completion) {
        return ((SaveBitmapJob) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons.getCoroutineSuspended();
        if (this.label != 0) {
            throw new IllegalStateException(StringFog.decode(""));
        } else {
            FailureWrapper.throwOnFailure(result);
            File cacheFile = WallpaperCache.accessCacheDir(WallpaperCache.INSTANCE);
            if (cacheFile != null) {
                Bitmap image = bitmap;
                // 已存在的缓存文件不再覆盖
                if (cacheFile.exists()) {
                    return Unit.INSTANCE;
                } else {
                    BufferedOutputStream os = null;

                    try {
                        File parentFile = cacheFile.getParentFile();
                        if (parentFile != null) {
                            BoxingUtil.box(parentFile.mkdirs());
                        }

                        cacheFile.createNewFile();
                        os = new BufferedOutputStream(new FileOutputStream(cacheFile));
                        image.compress(Bitmap.CompressFormat.PNG, 100, os);
                        os.flush();
                    } catch (Exception e) {
                        // 写入失败时忽略
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
            }

            return Unit.INSTANCE;
        }
    }
}
