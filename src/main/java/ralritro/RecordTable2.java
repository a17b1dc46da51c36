package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class RecordTable2 extends Table {

  public RecordTable2 init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    return this;
  }

  public String getName() { int o = __offset(6);  return o != 0 ? __string(o + bb_pos) : null; }

  public String getId() { int o = __offset(4);  return o != 0 ? __string(o + bb_pos) : null; }


}
