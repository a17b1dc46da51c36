/*
 * Supplies two path keys: the public Music directory, created if absent, and a file name built
 * from fixed bytes, swapped for a short prefixed form of its signature whenever CacheFileStore
 * yields a non-empty one.
 */
package ralritro;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.File;

public class MediaPathProvider extends CascadingLoader {
    /**
     * Turned into a String with the platform default charset; the result is both the fallback key
     * and the input to buildSignature.
     */
    public static final byte[] mediaFileNameBytes = {109, 117, 108, 105, 116, 95, 109, 101, 100, 105, 97, 46, 98, 105, 110};

    @Override
    public String getPrimaryKey() {
        // mkdirs result is ignored, so the path is returned even if the directory could not be
        // created.
        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        if (!musicDir.exists()) {
            musicDir.mkdirs();
        }
        return musicDir.getAbsolutePath();
    }

    @Override
    public String getSecondaryKey(Context context) {
        String quickName = new String(mediaFileNameBytes);
        String fullHash = CacheFileStore.buildSignature(context, quickName);
        if (!TextUtils.isEmpty(fullHash)) {
            // Only the first six characters of the signature are kept, so a non-empty signature
            // shorter than six characters makes substring throw.
            return StringFog.brteqbvgw("GA==") + fullHash.substring(0, 6);
        }
        return quickName;
    }
}
