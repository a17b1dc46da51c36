package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The root table of the config server's flatbuffer answer: it holds the answer's body (field 0). */
public final class ResponseRoot extends Table {
    public static ResponseRoot getRootAs(ByteBuffer buffer) {
        ResponseRoot root = new ResponseRoot();
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        root.bb_pos = buffer.getInt(buffer.position()) + buffer.position();
        root.bb = buffer;
        return root;
    }

    public ResponseBody getBody() {
        int offset = __offset(4);
        if (offset == 0) {
            return null;
        }
        return new ResponseBody().init(__indirect(offset + bb_pos), bb);
    }
}
