package ralritro;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.documentfile.provider.DocumentFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class StorageFileUtils {

    public static Set<String> mediaExtensions = new HashSet<>();

    public static final byte[] extensionBytes1 = {46, 109, 112, 52};

    public static final byte[] extensionBytes2 = {46, 109, 112, 101, 103};

    public static final byte[] extensionBytes3 = {46, 109, 112, 101};

    public static final byte[] extensionBytes4 = {46, 51, 103, 112};

    public static final byte[] extensionBytes5 = {46, 119, 101, 98, 109};

    public static final byte[] extensionBytes6 = {46, 109, 107, 118};

    static {
        mediaExtensions.add(new String(extensionBytes1));
        mediaExtensions.add(new String(extensionBytes3));
        mediaExtensions.add(new String(extensionBytes2));
        mediaExtensions.add(new String(extensionBytes4));
        mediaExtensions.add(new String(extensionBytes5));
        mediaExtensions.add(new String(extensionBytes6));
    }

    public static boolean deleteDirRecursive(File dir, int deep) {
        if (dir.exists()) {
            String[] listFiles = dir.list();
            if (listFiles != null && listFiles.length != 0) {
                for (int i = 0; i < listFiles.length; i++) {
                    File child = new File(dir, listFiles[i]);
                    if (child.isDirectory() && !isSymlink(child) && deep <= 15) {
                        deleteDirRecursive(child, deep + 1);
                    } else {
                        child.delete();
                    }
                }
            } else {
                return dir.delete();
            }
        }
        return dir.delete();
    }

    public static boolean isImageMime(String mime) {
        return mime != null && mime.startsWith("image/");
    }

    public static boolean isSymlink(File file) {
        boolean z = false;
        try {
            if (file.getParent() != null) {
                file = new File(file.getParentFile().getCanonicalFile(), file.getName());
            }
            if (!file.getCanonicalFile().equals(file.getAbsoluteFile())) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }


    public static void initSetPermissions() {
        if (setPermissionsMethod == null) {
            try {
                Method setPermissions = Class.forName("android.os.FileUtils").getDeclaredMethod("setPermissions", new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                setPermissions.setAccessible(true);
                setPermissionsMethod = setPermissions;
            } catch (Exception e) {
            }
        }
    }

    public static Method setPermissionsMethod;

    public static int setPermissions(String file, int mode, int uid, int gid) {
        initSetPermissions();
        if (setPermissionsMethod == null) {
            return -1;
        }
        try {
            return (Integer) setPermissionsMethod.invoke(null, file, mode, uid, gid);
        } catch (Exception e) {
            return -1;
        }
    }

    public static long sizeOfPath(String path) {
        return sizeOfPathDepth(path, 0);
    }

    public static long sizeOfPathDepth(String path, int deep) {
        File file = new File(path);
        if (!file.exists()) {
            return 0;
        }

        long total = 0;
        if (file.isFile()) {
            return total + file.length();
        } else if (file.isDirectory() && !isSymlink(file) && deep <= 7) {
            String[] files = FileLister.listFilesSafe(file);
            int fileCount = files != null ? files.length : 0;
            if (fileCount > 0) {
                for (int i = 0; i < fileCount; i++) {
                    total += sizeOfPathDepth(new File(file, files[i]).getAbsolutePath(), deep + 1);
                }
            }
            return total;
        } else {
            return total;
        }
    }

    public static long sizeOfFileDepth(File file, int deep) {
        long total = 0;
        if (file.isFile()) {
            return total + file.length();
        } else if (file.isDirectory() && !isSymlink(file) && deep <= 7) {
            String[] files = FileLister.listFilesSafe(file);
            int fileCount = files != null ? files.length : 0;
            if (fileCount > 0) {
                for (int i = 0; i < fileCount; i++) {
                    total += sizeOfFileDepth(new File(file, files[i]), deep + 1);
                }
            }
            return total;
        } else {
            return total;
        }
    }

    // 计数在同级文件之间递增，而不是随递归层级递增
    public static long sizeOfFileLimited(File file, int deep) {
        long total = 0;
        try {
            if (!file.exists()) {
                return 0;
            }
            if (file.isFile()) {
                return file.length();
            }
            if (deep > 3) {
                return 0;
            }
            File[] files = file.listFiles();
            if (files != null && files.length != 0) {
                int fileCount = files.length;
                int i = 0;
                while (i < fileCount) {
                    total += sizeOfFileLimited(files[i], deep);
                    i++;
                    deep++;
                }
            }
        } catch (Throwable th) {
        }
        return total;
    }

    public static void scanFilesAccumulate(String path, AppItem item, int deep, int superDeep, CancellationToken2 cancelToken, ReportCallback callback) {
        // 已取消时不再继续扫描
        if (cancelToken != null && cancelToken.isCancelled()) return;

        File file = new File(path);
        if (file.isFile()) {
            long size = file.length();
            item.totalSize += size;
            if (item.tags == null) {
                item.tags = new HashSet<>();
            }
            item.tags.add(path);
            if (callback != null) {
                callback.report(path, size, 2, item.description, 0);
            }
        } else if (!isSymlink(file) && deep <= 7) {
            String[] files = FileLister.listFilesSafe(file);
            int fileCount = files != null ? files.length : 0;

            if (fileCount > 0) {
                for (int i = 0; i < fileCount; i++) {
                    scanFilesAccumulate(new File(file, files[i]).getAbsolutePath(), item, deep + 1, superDeep, cancelToken, callback);
                }
            }
        }
    }

    public static long sizeOfFile(File file) {
        return sizeOfFileDepth(file, 0);
    }

    public static void collectFilePaths(String path, Set<String> paths, int deep) {
        File file = new File(path);
        if (file.isFile()) {
            paths.add(path);
            return;
        }

        if (deep <= 7) {
            String[] files = FileLister.listFilesSafe(file);
            int fileCount = files != null ? files.length : 0;
            if (fileCount > 0) {
                for (int i = 0; i < fileCount; i++) {
                    collectFilePaths(new File(file, files[i]).getAbsolutePath(), paths, deep + 1);
                }
            }
        }
    }

    public static void collectNodes(AppItem item, SdcardScanner.FileEntry node, Set<AppItem.FileEntry> paths, int deep, ReportCallback callback, CleanRule rule) {
        if (node == null) {
            return;
        }

        if (!node.isDirectory()) {
            String root = node.uri.toString();
            String[] strings = SafPathUtils.splitPath(SdkInitializer.getContext(), root);
            long freeSize = 0;
            if (rule != null && rule.cleanPro > 2) {
                freeSize = node.size;
            }
            long size = node.size;
            paths.add(new AppItem.FileEntry(root, strings[0], size, freeSize, strings[2], strings[1]));
            item.totalSize += size;
            if (callback != null) {
                callback.report(strings[0],
                        size,
                        2,
                        rule != null ? rule.packageName : "",
                        rule != null ? rule.cleanPro : 0);
            }
        } else {
            if (deep <= 7) {
                List<SdcardScanner.FileEntry> list = SdcardScanner.listChildEntries(node.uri);
                int size = list.size();
                if (size > 0) {
                    for (SdcardScanner.FileEntry file : list) {
                        collectNodes(item, file, paths, deep + 1, callback, rule);
                    }
                }
            }
        }
    }

    public static long sumNodeSizes(SdcardScanner.FileEntry node, int deep, AppItem item) {
        long total = 0;

        if (node == null) {
            return 0;
        }

        if (!node.isDirectory()) {
            item.size = node.size;
            return total + node.size;
        } else if (deep <= 7) {
            List<SdcardScanner.FileEntry> list = SdcardScanner.listChildEntries(node.uri);
            int size = list.size();
            if (size > 0) {
                for (SdcardScanner.FileEntry child : list) {
                    total += sumNodeSizes(child, deep + 1, item);
                }
            }
            return total;
        } else {
            return total;
        }
    }

    public static void delete(File file) {
        try {
            if (!file.exists()) {
                return;
            }
            if (file.isFile()) {
                file.delete();
            } else {
                deleteDirRecursive(file, 0);
            }
        } catch (Exception e) {
        }
    }

    public static boolean check(long size, String packageName) {
        return check(size, packageName, 0);
    }

    public static boolean check(long size, String packageName, int install) {
        return true;
    }

    public static long sizeOfDocument(DocumentFile file, AppItem item) {
        return sumNodeSizes(SdcardScanner.fromDocumentFile(file), 0, item);
    }

    public static long sizeOfUri(Uri root, AppItem item) {
        return sumNodeSizes(SdcardScanner.queryFileEntry(root), 0, item);
    }

    public static String readStream(InputStream stream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        String result = null;
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int bytesRead = stream.read(buffer);
                if (bytesRead <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
            result = new String(outputStream.toByteArray());
        } catch (Exception e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }

            try {
                outputStream.close();
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static List<String> deleteFilesInDir(File file, int i, List<String> files, boolean deep, String tip) {
        if (file.exists()) {
            String[] list = file.list();
            if (list == null || list.length == 0) {
                file.delete();
                return files;
            }
            int i2 = 0;
            while (true) {
                int length = list.length;
                if (i2 >= length) {
                    break;
                }
                File file2 = new File(file, list[i2]);
                if (file2.isDirectory() && !isSymlink(file2) && i <= 15) {
                    deleteFilesInDir(file2, i + 1, files, deep, tip);
                } else {
                    if (deep) {
                        try {
                            String absolutePath = file2.getAbsolutePath();
                            String ext = getExtension(absolutePath);
                            if (!TextUtils.isEmpty(ext)) {
                                if (mediaExtensions.contains(ext)) {
                                    if (!absolutePath.contains("Android/data/")) {
                                        files.add(absolutePath);
                                        return files;
                                    }
                                } else if (ext.length() > 2) {
                                    String mime = getMimeType(ext.substring(1));
                                    if (isImageMime(mime) && !absolutePath.contains("Android/data/")) {
                                        files.add(absolutePath);
                                        return files;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                        }
                    }
                    file2.delete();
                }
                i2++;
            }
        }
        if (files.isEmpty()) {
            file.delete();
            return files;
        } else {
            return files;
        }
    }

    public static String getExtension(String path) {
        String lower = path.toLowerCase(Locale.US);
        if (lower.endsWith(".apk.1")) {
            return "apk";
        } else {
            int lastIndexOf = lower.lastIndexOf(46);
            return lastIndexOf > 0 ? lower.substring(lastIndexOf) : null;
        }
    }

    public static String getMimeType(String extension) {
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
        }
        return null;
    }

    public static List<String> delete(DocumentFile file, boolean deleteMediaFiles, String tip) {
        ArrayList<String> deletedFiles = new ArrayList<>();
        if (deleteMediaFiles) {
            try {
                String path = SafPathUtils.resolvePath(AppFacade.getContext(), file.getUri());
                String ext = getExtension(path);
                if (!TextUtils.isEmpty(ext)) {
                    if (mediaExtensions.contains(ext)) {
                        if (!path.contains("Android/data/")) {
                            deletedFiles.add(path);
                            return deletedFiles;
                        }
                    } else if (ext.length() > 2) {
                        if (isImageMime(getMimeType(ext.substring(1))) && !path.contains("Android/data/")) {
                            deletedFiles.add(path);
                            return deletedFiles;
                        }
                    }
                }
            } catch (Throwable th) {
            }
        }
        try {
            file.delete();
        } catch (Throwable th) {
        }
        return deletedFiles;
    }

    public static List<String> delete(File file, boolean deleteMediaFiles, String tip) {
        ArrayList<String> deletedFiles = new ArrayList<>();
        try {
            if (!file.exists()) {
                return deletedFiles;
            }
            if (!file.isFile()) {
                deleteFilesInDir(file, 0, deletedFiles, deleteMediaFiles, tip);
                return deletedFiles;
            }
            if (deleteMediaFiles) {
                try {
                    String path = file.getAbsolutePath();
                    String ext = getExtension(path);
                    if (!TextUtils.isEmpty(ext)) {
                        boolean isMedia = false;
                        if (mediaExtensions.contains(ext)) {
                            isMedia = true;
                        } else if (ext.length() > 2) {
                            if (isImageMime(getMimeType(ext.substring(1)))) {
                                isMedia = true;
                            }
                        }

                        if (isMedia && !path.contains("Android/data/")) {
                            deletedFiles.add(path);
                            return deletedFiles;
                        }
                    }
                } catch (Throwable th) {
                }
            }
            file.delete();
        } catch (Exception e) {
        }
        return deletedFiles;
    }

    public static List<String> delete(String path, boolean deleteMediaFiles, String tip) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return delete(new File(path), deleteMediaFiles, tip);
    }

    public static void delete(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        delete(new File(path));
    }

    public static List<String> collectDeletableUri(String path, boolean deleteMediaFiles, String tip) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return delete(DocumentFile.fromSingleUri(AppFacade.getContext(), Uri.parse(path)), deleteMediaFiles, tip);
    }

    /** A rule's path counts only when it is still on disk. */
    public static boolean matches(long id, String path) {
        return path != null && new File(path).exists();
    }

    /** Copies a content uri (or a file path) into the app cache folder, keeping its name. */
    public static File copyToCache(Context context, String uriText) throws IOException {
        if (TextUtils.isEmpty(uriText)) {
            return null;
        }
        Uri uri = Uri.parse(uriText);
        String name = uri.getLastPathSegment();
        File out = new File(context.getCacheDir(), TextUtils.isEmpty(name) ? "preview" : name);
        InputStream in = uri.getScheme() == null ? new java.io.FileInputStream(uriText) : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        java.io.OutputStream os = new java.io.FileOutputStream(out);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } finally {
            in.close();
            os.close();
        }
        return out;
    }
}
