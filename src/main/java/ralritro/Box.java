package ralritro;

import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public interface Box {
    BoxContainer getParent();

    long getSize();

    String getType();

    /**
     * Reads the box body from dataSource; size is the number of bytes it takes up.
     */
    void parse(
            DataSource dataSource,
            ByteBuffer buffer,
            long size,
            BoxParser parser)
            throws IOException;

    void setParent(BoxContainer parent);

    /**
     * Writes the whole box, header included, to channel.
     */
    void getBox(WritableByteChannel channel)
            throws IOException;
}
