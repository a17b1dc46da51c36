/*
 * Supplies input streams for named assets by passing each name to the storage facade's asset
 * opener, ignoring the context.
 */
package ralritro;

import android.content.Context;

import java.io.InputStream;

public final class AssetStreamProvider implements FileUtils.StreamOpener {
    public static final AssetStreamProvider INSTANCE = new AssetStreamProvider();

    @Override
    public final InputStream open(Context context, String name) {
        return StorageFacade.INSTANCE.openAsset(name);
    }
}
