/*
 * Reads the start and end time of one 16-byte record at position index after a base offset, as two
 * 8-byte longs.
 */
package ralritro;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileRecordPair extends Chunk {
    public FileRecordPair(ByteReader2 reader, MediaReader mediaReader, long offset, int index) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(8);
        // Little-endian when the media reader's endOfInput is false, big-endian otherwise.
        buf.order(!mediaReader.endOfInput ? ByteOrder.LITTLE_ENDIAN: ByteOrder.BIG_ENDIAN);
        // For offset 100 and index 2, startTime is read at 132 and endTime at 140.
        this.startTime = reader.readLong(buf, offset + index * 16);
        this.endTime = reader.readLong(buf, offset + index * 16 + 8);
    }
}
