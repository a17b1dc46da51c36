/*
 * File helpers that read a whole file into a string, write a string to a file, and list the names
 * of the regular files in a directory. listFilesAt takes a path and, if it names a file instead of
 * a directory, lists that file's parent directory. listFileNames skips any file whose lowercased
 * name contains a fixed substring.
 */
package ralritro;

import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class FileUtils3 {

    /**
     * read file
     */
    public static String readFile(String filePath) throws IOException {
        FileInputStream input = new FileInputStream(filePath);
        // The buffer is sized from available() and filled by a single read call. The charset name
        // passed to the String constructor comes from StringFog.
        byte[] temp = new byte[input.available()];

        input.read(temp);

        String result = new String(temp, StringFog.brteqbvgw("QxdfHAk="));
        input.close();
        return result;
    }

    public static List<String> listFileNames(File dir) {
        if (dir == null) {
            // A null directory gives null rather than an empty list.
            return null;
        }
        List<String> list = new ArrayList<String>();
        File[] fs = dir.listFiles();
        for (int i = 0; i < fs.length; i++) {
            File f = fs[i];
            if (f.isFile()) {
                // The filter compares the lowercased name, so it is case-insensitive, but the name
                // is added with its original case.
                String name = f.getName().toLowerCase();
                if (name.contains(StringFog.brteqbvgw("GA4KRAk="))) {
                    continue;
                }
                list.add(f.getName());
            }
        }
        return list;
    }

    /**
     * write file
     */
    public static synchronized boolean writeFile(String filepath, String sets) throws IOException {
        // The method is synchronized on the class, so concurrent writeFile calls run one at a
        // time. FileOutputStream truncates an existing file, and the writer encodes with the
        // platform default charset.
        OutputStreamWriter outputStream = new OutputStreamWriter(new FileOutputStream(filepath));
        BufferedWriter bufferedWriter = new BufferedWriter(outputStream);
        bufferedWriter.write(sets);
        bufferedWriter.close();
        outputStream.close();

        return true;
    }


    public static List<String> listFilesAt(String dirPath) {
        // A null or empty path and a path that does not exist both return null.
        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return null;
        }
        if (dir.isDirectory()) {
            return listFileNames(dir);
        }
        // For example, "/a/b.txt" lists the names of the files in "/a".
        return listFileNames(dir.getParentFile());
    }
}
