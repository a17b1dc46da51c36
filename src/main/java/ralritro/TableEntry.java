package ralritro;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TableEntry extends RecordBase {
    public TableEntry(ByteReader2 reader, MediaReader mediaReader, long slotIndex) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(mediaReader.endOfInput ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long offset = mediaReader.durationUs + (mediaReader.trackCount * slotIndex);
        id = reader.readInt(buffer, offset);
        length = reader.readInt(buffer, offset + 4);
        this.offset = reader.readInt(buffer, offset + 8);
        extra = reader.readInt(buffer, offset + 20);
    }
}
