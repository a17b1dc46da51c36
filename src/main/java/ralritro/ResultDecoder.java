package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ResultDecoder extends Table {

    public static ResultDecoder getRootAs(ByteBuffer _bb) {
        return getRootAs(_bb, new ResultDecoder());
    }

    public static ResultDecoder getRootAs(ByteBuffer _bb, ResultDecoder resultDecoder) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return resultDecoder.initPosition(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public ResultDecoder initPosition(int i, ByteBuffer byteBuffer) {
        bb_pos = i;
        bb = byteBuffer;
        return this;
    }

    public int getValue() {
        int p = __offset(6);
        if (p != 0) {
            return bb.getInt(p + bb_pos);
        }
        return 0;
    }
}
