package ralritro;

import android.annotation.TargetApi;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.miletix.guard.StringFog;

import java.io.File;

public class StorageUtils {
    static {
        StringFog.decode("");
    }

    public static String getCanonicalPathOrNull(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file = new File(str);
        if (!file.exists()) {
            return null;
        }
        try {
            return file.getCanonicalPath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String withDirectorySuffix(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return (StringFog.decode("").equals(str) || !new File(str).isDirectory() || str.endsWith(StringFog.decode(""))) ? str : str + StringFog.decode("");
    }

    @TargetApi(26)
    public static final long getTotalStorageBytes(Context context) {
        long total = 0L;
        try {
            if (Build.VERSION.SDK_INT < 26) {
                return 0L;
            }
            total = context.getSystemService(StorageStatsManager.class).getTotalBytes(StorageManager.UUID_DEFAULT);
        } catch (Throwable e) {
            // Any failure reports a total of zero.
        }
        return total;
    }

    @RequiresApi(api = 18)
    public static final long roundUpToUnitSize(long size) {
        long factor = 1;
        long unit = 1;
        while (true) {
            long value = factor * unit;
            if (value >= size) {
                return value;
            }
            factor += factor;
            if (factor > 512) {
                unit <<= 10;
                factor = 1;
            }
        }
    }
}
