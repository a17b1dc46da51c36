package ralritro;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

/**
 * Reader of the large file the cloud answer names: keeps it in files/ under its name, dated with
 * the answer's time, when its SHA-256 matches the expected one (if given); returns its bytes, or
 * null when it does not match.
 */
public final class UploadCallback extends Lambda implements Callback1 {
    private final Context context;
    private final String name;
    private final long timestamp;
    private final byte[] sha256;

    public UploadCallback(Context context, String name, long timestamp, byte[] sha256) {
        super(1);
        this.context = context;
        this.name = name;
        this.timestamp = timestamp;
        this.sha256 = sha256;
    }

    @Override
    public Object invoke(Object o) {
        try {
            byte[] data = StreamsKt.readBytes((InputStream) o);
            if (sha256 != null && !Arrays.equals(sha256, MessageDigest.getInstance("SHA-256").digest(data))) {
                return null;
            }
            File file = context.getFileStreamPath(name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            file.setLastModified(timestamp * 1000);
            return data;
        } catch (Exception e) {
            return null;
        }
    }
}
