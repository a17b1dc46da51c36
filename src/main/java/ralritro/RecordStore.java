package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The service module's outgoing records: each finished flatbuffer is appended, length-prefixed, to
 * the file of its record type (2 event traces, 21 log events, 25 package records ...), where the
 * uploader reads them.
 */
public class RecordStore {
    private final File dir;

    public RecordStore(Context context) {
        this.dir = new File(context.getFilesDir(), "o_r");
    }

    public synchronized void write(FlatBufferBuilder builder, int type) {
        byte[] data = builder.sizedByteArray();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(dir, String.valueOf(type)), true))) {
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException ignored) {
            // a record that cannot be stored is dropped
        }
    }
}
