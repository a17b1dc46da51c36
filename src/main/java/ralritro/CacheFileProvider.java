package ralritro;

import android.content.Context;

import java.io.File;

public final class CacheFileProvider implements AssetLoader.FileResolver {
    public static final CacheFileProvider INSTANCE = new CacheFileProvider();

    @Override
    public final File resolveFile(Context context, String name) {
        return AssetStore.getCacheFile(context, name);
    }
}
