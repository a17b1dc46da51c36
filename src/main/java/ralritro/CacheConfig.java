package ralritro;

import android.util.Base64;

import java.io.File;
import java.security.MessageDigest;

import javax.net.ssl.SSLSocketFactory;

/**
 * Settings of the network caches (resolved addresses, TLS sessions): where their files live, how
 * many are kept, how keys are encoded; the caches are off until the network layer has handed over
 * its TLS socket factory.
 */
public final class CacheConfig {
    private static final int MAX_SIZE = 16;
    private static final int MAX_FILES = 64;
    private static volatile SSLSocketFactory socketFactory;

    private CacheConfig() {
    }

    /** The TLS socket factory of the app's HTTP client; the session cache serves it. */
    public static void setSocketFactory(SSLSocketFactory factory) {
        socketFactory = factory;
    }

    public static SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    public static boolean isDisabled() {
        return socketFactory == null;
    }

    public static File cacheDir() {
        File dir = new File(AppFacade.getContext().getCacheDir(), "net_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File fileFor(String key) {
        return new File(cacheDir(), key);
    }

    public static File getFile(String name) {
        return fileFor(name);
    }

    /** Addresses kept per host. */
    public static int getMaxSize() {
        return MAX_SIZE;
    }

    /** Session files kept at most. */
    public static int maxFiles() {
        return MAX_FILES;
    }

    /** The bytes as URL-safe Base64 without padding (for file names). */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** A 64-bit hash of the bytes (the first 8 bytes of their SHA-1). */
    public static long hash(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(bytes);
            long h = 0;
            for (int i = 0; i < 8; i++) {
                h = (h << 8) | (d[i] & 0xff);
            }
            return h;
        } catch (Exception e) {
            return java.util.Arrays.hashCode(bytes);
        }
    }
}
