package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MessageTable extends Table {
    public static MessageTable getRootAsMessageTable(ByteBuffer byteBuffer) {
        MessageTable messageTable = new MessageTable();
        getRootAsMessageTable(byteBuffer, messageTable);
        return messageTable;
    }

    public static MessageTable getRootAsMessageTable(ByteBuffer byteBuffer, MessageTable messageTable) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        messageTable.__assign(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        return messageTable;
    }

    public MessageTable __assign(int i, ByteBuffer byteBuffer) {
        this.bb_pos = i;
        this.bb = byteBuffer;
        return this;
    }

    public String getStringSlot4() {
        int __offset = __offset(4);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public String getStringSlot6() {
        int __offset = __offset(6);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public String getStringSlot10() {
        int __offset = __offset(10);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public String getStringSlot8() {
        int __offset = __offset(8);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public String getStringSlot12() {
        int __offset = __offset(12);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public String getStringSlot14() {
        int __offset = __offset(14);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }
}
