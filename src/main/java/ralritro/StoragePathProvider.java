package ralritro;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class StoragePathProvider extends CascadingLoader {
    public static final byte[] uniqFileName = new byte[]{0x73, 0x79, 0x73, 0x5f, 0x75, 0x6e, 0x69, 0x71, 0x2e, 0x62, 0x69, 0x6e};

    @Override
    public String getPrimaryKey() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    @Override
    public String getSecondaryKey(Context context) {
        String key = new String(uniqFileName);
        String value = CacheFileStore.buildSignature(context, key);
        if (!TextUtils.isEmpty(value)) {
            key = StringFog.decode("GA==");
            key = key + value.substring(0, 6);
        }
        return key;
    }
}
