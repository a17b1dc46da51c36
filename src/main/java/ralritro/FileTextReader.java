/*
 * Removes a system property, ignoring any failure, and always returns an empty string.
 */
package ralritro;

public final class FileTextReader {

    public static String clearProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable throwable) {
            // ignored
        }
        return "";
    }
}
