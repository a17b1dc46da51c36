/*
 * Resolves a name to an existing file by delegating to the asset store's lookup with the given
 * context.
 */
package ralritro;

import android.content.Context;

import java.io.File;

public final class CacheFileProvider implements AssetLoader.FileResolver {
    public static final CacheFileProvider INSTANCE = new CacheFileProvider();

    @Override
    public final File resolve(Context context, String name) {
        return AssetStore.findExistingFile(context, name);
    }
}
