package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RecordTable5 extends Table {
  public static RecordTable5 getRootAsRecord(ByteBuffer _bb) { return getRootAsRecord(_bb, new RecordTable5()); }
  public static RecordTable5 getRootAsRecord(ByteBuffer _bb, RecordTable5 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.initAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public RecordTable5 initAt(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public int count() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public RecordTable2 items(int j) { return items(new RecordTable2(), j); }
  public RecordTable2 items(RecordTable2 obj, int j) { int o = __offset(8); if (o == 0) return null; obj.init(__indirect(__vector(o) + j * 4), bb); return obj; }
  public int itemsLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public short code() { int o = __offset(6); return o != 0 ? bb.getShort(o + bb_pos) : 0; }
  public String label() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
}
