package ralritro;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.File;

public class ExternalStorage {
   static {
      StringFog.decode("");
   }

   public static StorageInfo findExternalStorage(Context context) {
      File storageDir = Environment.getExternalStorageDirectory();
      if (storageDir == null) {
         return null;
      } else {
         String expectedState = StringFog.decode("");
         String state = Environment.getExternalStorageState();
         if (expectedState.equals(state)) {
            StorageInfo info = new StorageInfo();
            String path = storageDir.getAbsolutePath();
            info.path = path;
            String canonicalPath = StorageUtils.getCanonicalPathOrNull(path);
            if (!TextUtils.isEmpty(canonicalPath)) {
               String normalizedPath = StorageUtils.withDirectorySuffix(canonicalPath);
               if (!TextUtils.isEmpty(normalizedPath)) {
                  info.path = normalizedPath;
                  StoragePathRegistry.recordStoragePath(normalizedPath);
                  return info;
               }
            }
         }

         return null;
      }
   }

   public static class StorageInfo {
      public String path;
   }
}
