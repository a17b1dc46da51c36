package ralritro;

public final class FileTextReader {

    /** The system property's value, or "" when it is not set. */
    public static String read(String key) {
        return System.getProperty(key, "");
    }

    public static String clearProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable throwable) {
            // ignored
        }
        return "";
    }
}
