package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;

/** Flatbuffers table of a package record (RecordData): type code, package name, time. */
public final class PayloadTable {

    public static int createPayload(FlatBufferBuilder builder, int typeCode, int packageNameOffset, long timestamp) {
        builder.startObject(3);
        builder.addLong(2, timestamp, 0L);
        builder.addOffset(1, packageNameOffset, 0);
        builder.addInt(0, typeCode, 0);
        return builder.endObject();
    }
}
