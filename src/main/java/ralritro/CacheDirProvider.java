package ralritro;

import android.os.Environment;

import com.miletix.guard.StringFog;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CacheDirProvider extends Lambda<File> implements ResultSupplier<File> {
    public static final CacheDirProvider INSTANCE = new CacheDirProvider();

    public CacheDirProvider() {
        super(0);
    }

    @Override
    public final File invoke() {
        // 检查外部存储状态
        boolean hasExternal = false;
        try {
            hasExternal = ObjectUtils.areEqual(StringFog.decode(""), Environment.getExternalStorageState()) ||
                    !Environment.isExternalStorageRemovable();
        } catch (Throwable ignored) {
        }

        // 获取外部缓存目录
        File cacheFile = hasExternal ? AppFacade.getContext().getExternalCacheDir() : null;

        // 若外部缓存目录获取失败，使用内部缓存目录
        if (cacheFile == null) {
            cacheFile = AppFacade.getContext().getCacheDir();
        }

        // 若内部缓存目录仍然为空，尝试使用外部文件目录
        if (cacheFile == null && hasExternal) {
            try {
                CoroutineSingletons2.Companion success = CoroutineSingletons2.Companion;
                cacheFile = AppFacade.getContext().getExternalFilesDir(null);
                CoroutineSingletons2.success(Unit.INSTANCE);
            } catch (Throwable e) {
                CoroutineSingletons2.Companion success = CoroutineSingletons2.Companion;
                CoroutineSingletons2.success(FailureWrapper.createFailure(e));
            }
        }

        if (cacheFile == null && PermissionUtils.hasPermission(AppFacade.getContext(), StringFog.decode(""))) {
            File rootDir = Environment.getExternalStorageDirectory();
            String packageName = StringFog.decode("") + AppFacade.getContext().getPackageName() + StringFog.decode("");
            cacheFile = new File(ObjectUtils.joinPath(rootDir.getPath(), packageName));
        }

        // 获取目标缓存目录
        if (cacheFile == null) {
            return null;
        }

        return new File(ObjectUtils.joinPath(cacheFile.getPath(), StringFog.decode("")));
    }
}
