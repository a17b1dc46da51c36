package ralritro;

import java.io.ByteArrayOutputStream;

/** A growing byte sink that VarIntCodec writes encoded values into. */
public class ByteOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeByte(int b) {
        this.out.write(b);
    }
}
