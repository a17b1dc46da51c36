package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * The record files the CascadingLoaders keep (one FlatRecord a file, at directory/fileName):
 * read, write, and a new default record holding a fresh random id.
 */
public final class CacheFileStore {
    private CacheFileStore() {
    }

    /** Hex MD5 of the app's package name and the name, so each app gets its own file names. */
    public static String buildSignature(Context context, String name) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((context.getPackageName() + name).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static FlatRecord readCacheFile(String directory, String fileName) {
        File file = new File(directory, fileName);
        if (!file.isFile() || file.length() < 4) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return FlatRecord.getRootAs(ByteBuffer.wrap(data));
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeRecordFor(Context context, FlatRecord record, String directory, String fileName) {
        ByteBuffer buffer = record.getByteBuffer().duplicate();
        buffer.position(0);
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        write(directory, fileName, data);
    }

    /** Writes a new record: flag 0, the current time and a fresh random id as its label. */
    public static void writeDefaultRecord(Context context, String directory, String fileName) {
        FlatBufferBuilder builder = new FlatBufferBuilder(64);
        int label = builder.createString(UUID.randomUUID().toString());
        FlatRecord.startTable(builder);
        FlatRecord.addFlag(builder, (byte) 0);
        FlatRecord.addTimestamp(builder, System.currentTimeMillis());
        FlatRecord.addExtraOffset(builder, label);
        builder.finish(FlatRecord.endTable(builder));
        write(directory, fileName, builder.sizedByteArray());
    }

    private static void write(String directory, String fileName, byte[] data) {
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(data);
        } catch (Exception ignored) {
            // The location is not writable (no storage permission): the record stays absent.
        }
    }
}
