package ralritro;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferedRecord extends RecordBase{

    public BufferedRecord(ByteReader2 reader, MediaReader mediaReader, long packetIndex) throws IOException{

        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(mediaReader.endOfInput ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long packetOffset = mediaReader.durationUs + packetIndex * mediaReader.trackCount;
        id = reader.readInt(buffer, packetOffset);
        size = reader.readLong(buffer, 8L + packetOffset);
        timestamp = reader.readLong(buffer, 16L + packetOffset);
        flags = reader.readLong(buffer, packetOffset + 40L);
    }
}
