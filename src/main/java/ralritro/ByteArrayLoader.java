package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.miletix.guard.StringFog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;

@SuppressLint("DefaultLocale")
public class ByteArrayLoader implements ByteLoader {
    public static final String logTag = StringFog.decrypt(
            "");
    public static boolean debug = false;
    public long maxSize = 1024 * 1024 * 10;

    /**
     * Loads the bytes of the data indicated by the <code>byteURL</code> param.
     *
     * @param context Not used.
     * @param byteURL Location of the data.
     * @return the bytes, or null if they cannot be read
     */
    @Override
    public byte[] load(final Context context, final String byteURL) {
        if (byteURL == null) {
            return null;
        }

        if (byteURL.trim().toLowerCase(Locale.US).startsWith(StringFog.decrypt(""))) {
            return loadUrl(byteURL);

        } else if (byteURL.trim().toLowerCase(Locale.US).startsWith(StringFog.decrypt(""))) {
            try {
                File file = new File(new URI(byteURL));
                if (file.exists() && file.canRead()) {
                    return loadFile(file);
                }
            } catch (URISyntaxException e) {
            }
        } else {
            File file = new File(byteURL);
            if (file.exists() && file.canRead()) {
                return loadFile(file);
            }
        }
        return null;
    }

    public final byte[] loadFile(File file) {
        if (file == null) {
            return null;
        }
        if (this.maxSize > 0 && file.length() > this.maxSize) {
            return null;
        }

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;

            while ((read = fis.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            return os.toByteArray();

        } catch (Exception e) {
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public final byte[] loadUrl(final String byteURL) {
        HttpURLConnection connection = null;
        FilterInputStream fis = null;
        try {
            connection = (HttpURLConnection) new URL(byteURL).openConnection();
            fis = new SkipFilterInputStream(new BufferedInputStream(connection.getInputStream(), 8192));
            if (this.maxSize > 0) {
                int length = connection.getContentLength();
                if (debug) {
                    Log.d(logTag,
                            StringFog.decrypt("") + length + StringFog.decrypt(
                                    "") + maxSize);
                }
                if (length > this.maxSize) {
                    return null;
                }
            }
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            int b;
            while ((b = fis.read()) != -1) {
                os.write(b);
            }
            return os.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 跳过一定长度的输入流
     */
    public class SkipFilterInputStream extends FilterInputStream {

        public SkipFilterInputStream(InputStream in) {
            super(in);
        }

        @Override
        public long skip(final long byteCount) throws IOException {
            long count = 0;
            long toBeSkipped = byteCount;
            while (count < toBeSkipped) {
                long skp = this.in.skip(toBeSkipped - count);
                if (skp == 0) {
                    if (this.read() < 0) {
                        // EOF
                        break;
                    } else {
                        skp = 1;
                    }
                }
                count += skp;
            }
            return count;
        }
    }
}
