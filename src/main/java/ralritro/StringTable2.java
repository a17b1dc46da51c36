package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StringTable2 extends Table {

  public static StringTable2 getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new StringTable2()); }
  public static StringTable2 getRootAs(ByteBuffer _bb, StringTable2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public StringTable2 __assign(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public String text() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
}
