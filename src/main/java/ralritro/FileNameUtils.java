package ralritro;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.miletix.guard.StringFog;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文件名称工具类
 */
public class FileNameUtils {
    public static final Pattern contentDispositionPattern = Pattern.compile(StringFog.decode(""), Pattern.CASE_INSENSITIVE);

    public static String getPrimaryStoragePath(Context context) {
        List<MemoryInfo.VolumeInfo> volumeInfoList = MemoryInfo.getVolumes(context);
        for (MemoryInfo.VolumeInfo info : volumeInfoList) {
            if (info.type == MemoryInfo.VolumeInfo.VolumeType.PRIMARY) {
                return info.path;
            }
        }
        return null;
    }
    public static String parseFileNameFromDisposition(String str) {
        try {
            Matcher matcher = contentDispositionPattern.matcher(str);
            if (matcher.find()) {
                return matcher.group(2);
            }
            Matcher matcher2 = Pattern.compile(StringFog.decode("")).matcher(str);
            if (matcher2.find()) {
                return matcher2.group(1);
            }
        } catch (IllegalStateException unused) {
        }
        return null;
    }

    public static String buildFileNameFromUrl(String str, String disposition, String mimeType) {
        return buildFileName(str, disposition, mimeType);
    }
    public static String getRemovableStoragePath(Context context) {
        List<MemoryInfo.VolumeInfo> list = MemoryInfo.getVolumes(context);

        for (MemoryInfo.VolumeInfo info : list) {
            if (info.type == MemoryInfo.VolumeInfo.VolumeType.REMOVABLE) {
                return info.path;
            }
        }
        return null;
    }
    
    public static String buildFileName(String uri, String disposition, String mimeType) {
        String fileName = null;
        String extension = null;
        boolean isAttachment = false;
        if (disposition != null) {
            fileName = parseFileNameFromDisposition(disposition);
            if (fileName != null) {
                isAttachment = disposition.contains(StringFog.decode(""));
                int lastIndexOf = fileName.lastIndexOf(47) + 1;
                if (lastIndexOf > 0) {
                    fileName = fileName.substring(lastIndexOf);
                }
            }
        }
        if (fileName == null) {
            String decodedPath = Uri.decode(uri);
            if (decodedPath != null) {
                int indexOf2 = decodedPath.indexOf(63);
                if (indexOf2 > 0) {
                    decodedPath = decodedPath.substring(0, indexOf2);
                }
                if (!decodedPath.endsWith(StringFog.decode(""))) {
                    int indexOf3 = decodedPath.lastIndexOf(47) + 1;
                    if (indexOf3 > 0) {
                        fileName = decodedPath.substring(indexOf3);
                    }
                }
            }
        }
        if (fileName == null) {
            fileName = StringFog.decode("");
        }
        int lastIndexOf2 = fileName.lastIndexOf(46);
        if (lastIndexOf2 < 0) {
            if (mimeType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extension != null) {
                    extension =StringFog.decode("") + extension;
                }
            }
            if (extension == null) {
                if (mimeType == null || !mimeType.toLowerCase(Locale.ROOT).startsWith(StringFog.decode(""))) {
                    extension = StringFog.decode("");
                } else if (mimeType.equalsIgnoreCase(StringFog.decode(""))) {
                    extension = StringFog.decode("");
                } else {
                    extension = StringFog.decode("");
                }
            }
        } else {
            if (mimeType != null) {
                if (isAttachment || StringFog.decode("").equals(mimeType) || StringFog.decode("").equals(mimeType)) {
                    return fileName;
                }
                String extensionFromMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(lastIndexOf2 + 1));
                if (extensionFromMimeType != null && !extensionFromMimeType.equalsIgnoreCase(mimeType) && (extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)) != null && (!fileName.substring(lastIndexOf2 + 1).equals(StringFog.decode("")) || !extensionFromMimeType.equals(StringFog.decode("")))) {
                    extension = StringFog.decode("") + extensionFromMimeType;
                }
            }
            String substring = fileName.substring(lastIndexOf2);
            if (extension != null) {
                substring = extension;
            }
            fileName = fileName.substring(0, lastIndexOf2);
            extension = substring;
        }
        return fileName + extension;
    }

    /**
     * 检查存储卷是否已挂载
     */
    public static boolean isStorageMounted(Context context) {
        String primaryPath = getPrimaryStoragePath(context);
        if (TextUtils.isEmpty(primaryPath)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            File[] externalDirs = context.getExternalFilesDirs(null);
            if (externalDirs != null) {
                String state;
                int length = externalDirs.length;
                int i = 0;
                while (i < length) {
                    File file = externalDirs[i];
                    if (file != null && file.getAbsolutePath().contains(primaryPath)) {
                        state = StringFog.decode("");
                        int i2 = Build.VERSION.SDK_INT;

                        if (i2 >= 21) {
                            state = Environment.getExternalStorageState(file);
                        } else if (i2 >= 19) {
                            state = Environment.getStorageState(file);
                        }
                        if (state.equals(StringFog.decode(""))) {
                            return true;
                        }
                    }
                    i++;
                }
            }
            return false;
        }
        return true;
    }
    /** Name of the file a download of {@code url} is saved under: the URL's last path segment (an APK). */
    public static String getFileName(String url) {
        return buildFileName(url, null, "application/vnd.android.package-archive");
    }

    /** Folder the partner-install ("cp") downloads are kept in: the app's own Download folder. */
    public static File getDownloadDir() {
        return AppFacade.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    public static boolean installApk(Context context, File apk) {
        return ApkInstallTask.installApk(context, apk);
    }

    /** The wifi state changed: the cp downloader is told (it pauses or resumes its downloads). */
    public static void onWifiChanged() {
        Analytics6.getInstance().onWifiChanged();
    }
}
