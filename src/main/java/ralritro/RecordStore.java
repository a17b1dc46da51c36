package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

import android.util.SparseArray;

import com.google.flatbuffers.Table;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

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

    /** The stored records of one type, oldest first. */
    public synchronized List<byte[]> read(int type) {
        List<byte[]> records = new ArrayList<>();
        File file = new File(dir, String.valueOf(type));
        if (!file.isFile()) {
            return records;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            while (true) {
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                records.add(data);
            }
        } catch (EOFException end) {
            // all records read
        } catch (IOException ignored) {
            // the records read so far are kept
        }
        return records;
    }

    /** Drops the stored records of one type (after they were uploaded). */
    public synchronized void clear(int type) {
        new File(dir, String.valueOf(type)).delete();
    }

    /**
     * Stored records read back as flatbuffer tables, by record type. The types with a table class
     * here are 4 (MessageRecord, read by FlatTableExporter) and 5 (StatusRecordTable, read by
     * StatusEncoder); other types load as empty lists.
     */
    public static class Payload {
        private final SparseArray<ArrayList<Table>> tables = new SparseArray<>();

        public SparseArray<ArrayList<Table>> getTables() {
            return tables;
        }

        public SparseArray<ArrayList<Table>> getEntries() {
            return tables;
        }

        public synchronized void load(RecordStore store, int type) {
            if (store == null || tables.get(type) != null) {
                return;
            }
            ArrayList<Table> list = new ArrayList<>();
            if (type == 4 || type == 5) {
                for (byte[] data : store.read(type)) {
                    ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    int root = buffer.getInt(buffer.position()) + buffer.position();
                    list.add(type == 4 ? new MessageRecord().init(root, buffer) : new StatusRecordTable().init(root, buffer));
                }
            }
            tables.put(type, list);
        }

        public synchronized void clear() {
            tables.clear();
        }
    }
}
