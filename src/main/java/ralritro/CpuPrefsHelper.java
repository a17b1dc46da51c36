package ralritro;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class CpuPrefsHelper {

    private static final String FILE_NAME = "cpu_shared_prefs";

    public static String readFirstLine(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        String line = null;
        BufferedReader br = null;
        try {
            File file = new File(filePath);
            FileReader fr = new FileReader(file);
            br = new BufferedReader(fr);
            line = br.readLine();
            if (line != null) {
                line = line.trim();
            }
        } catch (Exception e) {

        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
            }
        }

        return line;
    }

    public static void putIntPref(Context context, String key, int value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void putStringPref(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static int getIntPref(Context context, String key, int defaultValue)  {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static String findFileNamed(File dir, String fileNameToFind) {
        // Search in the directory for the file we're looking for
        File file = new File(dir, fileNameToFind);
        if (file.exists()) {
            return fileNameToFind;
        }

        // Otherwise list the directory entries accepted by the filter
        if (dir.exists() && dir.isDirectory()) {
            ContainsFilenameFilter filter = new ContainsFilenameFilter(fileNameToFind);
            String[] matches = dir.list(filter);
            if (matches != null) {
                if (matches.length > 0)
                    return matches[0];
            }
        }

        // If we're not returning early, the file was not found
        return null;
    }


}
