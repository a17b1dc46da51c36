package ralritro;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import bolts.Task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class SafPathUtils {
    public static String rootPath = "";

    public static String cacheDir;

    public static String toAppPath(Context context,String path){
        path = path.replace("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A","");
        path = path.replace("%2F","/");
        if (TextUtils.isEmpty(rootPath)){
            StorageVolumes.VolumeInfo info = RubbishScanner.getPrimaryVolume(context);
            if (info!=null){
                rootPath = info.path;
            }
        }
        return rootPath + path;
    }

    public static String[] splitPath(Context context, String path){
        path = path.replace("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A","");
        path = path.replace("%2F","/");
        if (TextUtils.isEmpty(rootPath)){
            StorageVolumes.VolumeInfo info = RubbishScanner.getPrimaryVolume(context);
            if (info!=null){
                rootPath = info.path;
            }
        }
        path = rootPath+path;
        String[] paths = path.split("/");
        String name = "";
        String parent = "";
        if (paths.length>=2){
            name = paths[paths.length-1];
            parent = paths[paths.length-2];
        }
        return new String[]{path,parent,name};
    }

    public static String getFileName(Context context,String path){
        path = path.replace("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A","");
        String[] paths = path.split("%2F");
        int len = paths.length;
        if (len>=1){
            return paths[len-1];
        }
        return "";
    }

    public static File copyToCache(Context context, String path){
        if (cacheDir==null){
            cacheDir = context.getCacheDir()+"/saf_read_cache";
        }
        File f = null;
        InputStream input = null;
        try {
            DocumentFile documentFile = DocumentFile.fromSingleUri(context, Uri.parse(path));
            if (!documentFile.isFile()) {
                return null;
            }
            path = getFileName(context,path);
            String cachePath = cacheDir+"/"+System.currentTimeMillis()+path;
            input = context.getContentResolver().openInputStream(documentFile.getUri());
            f = new File(cachePath);
            copyStream(f, input, false);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return f;
    }

    public static void clearCache(){
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call()  {
                StorageFileUtils.delete(cacheDir);
                return null;
            }
        });
    }

    public static boolean copyStream(File file, InputStream inputStream, boolean append) {
        boolean result = false;
        OutputStream fos = null;
        try {
            try {
                ensureDirectory(file.getAbsolutePath());
                fos = new FileOutputStream(file, append);
                byte[] buf = new byte[1024];
                int byteReadCount = 0;
                while ((byteReadCount = inputStream.read(buf)) != -1) {
                    fos.write(buf, 0, byteReadCount);
                }
                fos.flush();
                result = true;
            } catch (FileNotFoundException e) {
                throw new RuntimeException("FileNotFoundException occurred. ", e);
            } catch (IOException e) {
                throw new RuntimeException("IOException occurred. ", e);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    inputStream.close();
                } catch (IOException e) {
                    throw new RuntimeException("IOException occurred. ", e);
                }
            }
        }
        return result;
    }

    public static String resolvePath(Context context, Uri uri) {
        if (uri == null)
            return null;
        return resolvePath(context, uri.toString());
    }

    public static String resolvePath(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        if (!uri.startsWith("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A"))  {
            return null;
        }

        uri = uri.replace("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A","");
        uri = uri.replace("%2F","/");
        if (TextUtils.isEmpty(rootPath)){
            StorageVolumes.VolumeInfo info = RubbishScanner.getPrimaryVolume(context);
            if (info!=null){
                rootPath = info.path;
            }
        }
        return rootPath + uri;
    }

    /**
     * 获取文件父目录
     *
     * @param filePath 文件路径
     * @return 文件父目录
     */
    public static String getParentPath(String filePath) {
        if (TextUtil.isEmpty(filePath))
            return filePath;

        int index = filePath.lastIndexOf(File.separator);
        if (index == -1) {
            return "";
        }
        return filePath.substring(0, index);
    }

    /**
     * 创建父目录
     *
     * @return 创建结果
     */
    public static boolean ensureDirectory(String path) {
        path = getParentPath(path);
        if (TextUtil.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return (dir.exists() && dir.isDirectory()) ? true : dir.mkdirs();
    }


}
