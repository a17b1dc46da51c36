package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AppInfoTable extends Table {
  public static AppInfoTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new AppInfoTable()); }
  public static AppInfoTable getRootAs(ByteBuffer _bb, AppInfoTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public AppInfoTable __assign(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public int items(int j) { int o = __offset(6); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  public int itemsLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public long timestamp() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public String label() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }

  public static int createAppInfoTable(FlatBufferBuilder builder,
      int nameOffset,
      int itemsOffset,
      long timestamp,
      int labelOffset) {
    builder.startObject(4);
    AppInfoTable.addTimestamp(builder, timestamp);
    AppInfoTable.addLabel(builder, labelOffset);
    AppInfoTable.addItems(builder, itemsOffset);
    AppInfoTable.addName(builder, nameOffset);
    return AppInfoTable.endAppInfoTable(builder);
  }

  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addItems(FlatBufferBuilder builder, int itemsOffset) { builder.addOffset(1, itemsOffset, 0); }
  public static int createItemsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(2, timestamp, 0L); }
  public static void addLabel(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(3, labelOffset, 0); }
  public static int endAppInfoTable(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}
