/*
 * Reads a UTF-8 text file, given by directory and name, into one string.
 */
package ralritro;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class TextFileReader {
    /**
     * Returns null when the file does not exist. Line breaks are dropped, so "a\nb" becomes "ab".
     * An IOException ends reading, and the text read so far is returned, possibly empty.
     */
    public static String readTextFile(String dir, String fileName) {
        File file;
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {

            file = new File(dir, fileName);

            if (!file.exists())
                return null;

            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));

            String line = null;

            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return sb.toString();
    }
}
