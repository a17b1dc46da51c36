/*
 * Declares a container of boxes that lists its children, optionally filtered by type and searched
 * recursively, writes itself to a channel and reads byte ranges.
 */
package ralritro;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.List;

public interface BoxContainer {

    <T extends Box> List<T> getBoxes(Class<T> clazz);

    <T extends Box> List<T> getBoxes(Class<T> clazz, boolean recursive);

    List<Box> getBoxes();

    void writeContainer(WritableByteChannel writableByteChannel) throws IOException;

    ByteBuffer getByteBuffer(long start, long size) throws IOException;
}
