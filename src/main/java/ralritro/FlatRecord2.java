package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatRecord2 extends Table {
    public static FlatRecord2 fromBuffer(ByteBuffer byteBuffer) {
        FlatRecord2 flatRecord = new FlatRecord2();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN); // The data in this library is little endian.
        flatRecord.bb_pos = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
        flatRecord.bb = byteBuffer;
        return flatRecord;
    }

    public final int getSize() {
        int offset = __offset(14);
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }

    public final long getTimestamp() {
        int offset = __offset(16);
        return offset != 0 ? bb.getLong(offset + bb_pos) : 0L;
    }

    public final short getFlags() {
        int offset = __offset(6);
        return offset != 0 ? bb.getShort(offset + bb_pos) : 0;
    }

    public final int getItemCount() {
        int offset = __offset(10);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public final short getType() {
        int offset = __offset(8);
        return offset != 0 ? bb.getShort(offset + bb_pos) : 0;
    }

    public final int getEntryCount() {
        int offset = __offset(12);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public final ItemRecord2 getEntry(int i) {
        ItemRecord2 itemRecord = new ItemRecord2();
        int offset = __offset(12);
        if (offset != 0) {
            itemRecord.init(__indirect(__vector(offset) + i * 4), bb);
            return itemRecord;
        }
        return null;
    }

    public final String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public final NotificationBuffer getChild(int i) {
        NotificationBuffer notificationBuffer = new NotificationBuffer();
        int offset = __offset(10);
        if (offset != 0) {
            notificationBuffer.init(__indirect(__vector(offset) + i * 4), bb);
            return notificationBuffer;
        }
        return null;
    }

}
