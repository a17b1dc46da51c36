/*
 * Supplies CascadingLoader with two keys. The primary is a directory on external storage, created
 * if missing. The secondary is a file name, shortened using a digest from
 * CacheFileStore.buildSignature when one is available.
 */
package ralritro;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.File;

public class SysIdPathProvider extends CascadingLoader {
    public static final byte[] uniqIdFileName = {46, 115, 121, 115, 95, 117, 110, 105, 113, 95, 105, 100, 46, 98, 97, 116};

    @Override
    public String getPrimaryKey() {
        String dir = new String(new byte[]{46, 115, 121, 115, 95, 105, 100});
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + StringFog.brteqbvgw("GQ==") + dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    @Override
    public String getSecondaryKey(Context context) {
        String fileName = new String(uniqIdFileName);
        String digest = CacheFileStore.buildSignature(context, fileName);
        // A null or empty digest falls back to the plain file name. Otherwise the result is a
        // short prefix plus the digest's first six characters.
        return TextUtils.isEmpty(digest) ? fileName : StringFog.brteqbvgw("GA==") + digest.substring(0, 6);
    }
}
