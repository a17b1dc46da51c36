package ralritro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.miletix.guard.StringFog;

import java.io.File;

public class StorageHelper {
    public static void openFile(Context context, Uri uri) {
        Intent intent = new Intent(StringFog.decode(""));
        intent.setFlags(268435456);
        intent.setDataAndType(uri, StringFog.decode(""));
        context.startActivity(intent);
    }

    public static File getStorageFile(Context context, String str) {
        File cacheDir;
        if (StringFog.decode("").equals(Environment.getExternalStorageState())) {
            cacheDir = getExternalAppDir(context);
        } else {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir.getPath() + File.separator + str);
    }

    public static File getExternalAppDir(Context context) {
        return new File(Environment.getExternalStorageDirectory().getPath() + (StringFog.decode("") + context.getPackageName() + StringFog.decode("")));
    }
}
