/*
 * Writes a five-field FlatBuffers "task" table: type in slot 0, flags in slot 1, a package-names
 * offset in slot 2, priority in slot 3 and an offset to further info in slot 4. createTask opens
 * the object, adds the two offset fields before the three byte fields, and closes it, returning
 * the table's offset. Both offsets must point to data already finished in the same builder,
 * because FlatBuffers does not allow building another object while this one is open.
 */
package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TaskTable extends Table {
    public static int createTask(FlatBufferBuilder builder, byte type, byte flags, int packageNamesOffset, byte priority, int anotherInfoOffset) {
        builder.startObject(5);
        addAnotherInfo(builder, anotherInfoOffset);
        addPackageNames(builder, packageNamesOffset);
        addPriority(builder, priority);
        addFlags(builder, flags);
        addType(builder, type);
        return endTask(builder);
    }

    public static void addFlags(FlatBufferBuilder builder, byte flags) {
        // Passing 0 as the default means a flags value of 0 is left out of the buffer unless the
        // builder forces defaults; readers then see 0 either way.
        builder.addByte(1, flags, 0);
    }

    public static void addPriority(FlatBufferBuilder builder, byte priority) {
        builder.addByte(3, priority, 0);
    }

    public static void addAnotherInfo(FlatBufferBuilder builder, int anotherInfoOffset) {
        // An offset of 0 is treated as the default and not written, so the field reads as absent.
        builder.addOffset(4, anotherInfoOffset, 0);
    }

    public static void addType(FlatBufferBuilder builder, byte type) {
        builder.addByte(0, type, 0);
    }

    public static void addPackageNames(FlatBufferBuilder builder, int packageNamesOffset) {
        builder.addOffset(2, packageNamesOffset, 0);
    }

    /**
     * Closes the object begun by startObject(5) and returns its offset, which a caller can pass to
     * finish or store in a parent table.
     */
    public static int endTask(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
