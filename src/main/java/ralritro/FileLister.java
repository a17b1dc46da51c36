/*
 * Lists the entry names in a directory, tolerating a null directory and exceptions from the
 * listing.
 */
package ralritro;

import java.io.File;

public class FileLister {
    /**
     * Returns null for a null parent and an empty array if listing throws. Otherwise it returns
     * File.list's result, which is itself null when the parent is not a readable directory.
     */
    public static String[] listFilesSafe(File parent) {
        if (parent == null) return null;
        try {
            return parent.list();
        } catch (Exception e) {
            return new String[0];
        }
    }
}
