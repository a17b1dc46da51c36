package ralritro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.miletix.guard.StringFog;

import java.io.File;
import java.util.Locale;

public class FileIntentHelper {
    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public static void openUriWithViewer(Context context, Uri uri) {
        Intent intent = new Intent(StringFog.brteqbvgw(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String mimeType = getMimeTypeFromUri(uri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setDataAndType(uri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(uri, mimeType);
        }

        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            // No app can handle the uri
            ToastUtils.showToastRes(2131821528, 1);
        } else {
            try {
                context.startActivity(intent);
            } catch (Throwable e) {
            }
        }
    }

    public static void openFile(Context context, File file) {
        try {
            if (FornaxBridge.INSTANCE.isReady()) {
                return;
            }
            Intent intent = new Intent(StringFog.brteqbvgw(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String mimeType = getMimeTypeFromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Uri uriForFile = FileProvider.getUriForFile(context,
                        context.getPackageName() + StringFog.brteqbvgw(""), file);
                intent.setDataAndType(uriForFile, mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                Uri uriForFile = Uri.fromFile(file);
                intent.setDataAndType(uriForFile, mimeType);
            }

            if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                try {
                    openFileWithFallback(context, file);
                } catch (Exception e) {
                    ToastUtils.showToastRes(2131821528, 1);
                }
            } else {
                context.startActivity(intent);
            }
        } catch (Throwable e) {
            ToastUtils.showToastRes(2131821528, 1);
        }
    }

    public static void openFileWithProvider(Context context, File file) {
        Uri uriForFile = FileProvider
                .getUriForFile(context, context.getPackageName() + StringFog.brteqbvgw(""), file);
        Intent intent = new Intent(StringFog.brteqbvgw(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uriForFile, StringFog.brteqbvgw(""));
        context.startActivity(intent);
    }

    public static String getMimeTypeFromFile(File file) {
        String type = StringFog.brteqbvgw("");
        String name = file.getName();
        int lastIndexOf = name.lastIndexOf(46);
        if (lastIndexOf <= 0) {
            return type;
        }
        String lowerCase = name.substring(lastIndexOf + 1).toLowerCase(Locale.US);
        if (TextUtils.isEmpty(lowerCase)) {
            return type;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
    }

    public static String getMimeTypeFromUri(Uri uri) {
        String type = StringFog.brteqbvgw("");
        String name = SafPathUtils.getFileName(AppFacade.getContext(), uri.toString());
        int lastIndexOf = name.lastIndexOf(46);
        if (lastIndexOf <= 0) {
            return type;
        }
        String lowerCase = name.substring(lastIndexOf + 1).toLowerCase(Locale.US);
        if (TextUtils.isEmpty(lowerCase)) {
            return type;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
    }

    public static void openFileWithFallback(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openFileWithProvider(context, file);
            return;
        }
        Intent intent = new Intent(StringFog.brteqbvgw(""));
        intent.setDataAndType(Uri.parse(StringFog.brteqbvgw("") + file.getPath()),
                StringFog.brteqbvgw(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
