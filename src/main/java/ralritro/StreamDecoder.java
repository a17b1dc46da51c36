package ralritro;

import java.io.IOException;
import java.io.InputStream;

/** Decides whether a resource source can be read and whether its stream decodes. */
public interface StreamDecoder {
    boolean isSupported(StringSource2 source);

    boolean canDecode(InputStream source, String name) throws IOException;
}
