package ralritro;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetPairEntry extends Chunk {
    public OffsetPairEntry(ByteReader2 byteReader, MediaReader mediaReader, long j, int i) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(mediaReader.endOfInput ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long j2 = j + ((long) (i * 8));
        this.startTime = byteReader.readInt(allocate, j2);
        this.endTime = byteReader.readInt(allocate, j2 + 4);
    }
}
