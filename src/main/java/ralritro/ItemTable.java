package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ItemTable extends Table {
  public static int createItem(FlatBufferBuilder builder, int nameOffset, int value, byte flag) {
    builder.startObject(3);
    addValue(builder, value);
    addNameOffset(builder, nameOffset);
    addFlag(builder, flag);
    return endItem(builder);
  }

  public static void addValue(FlatBufferBuilder builder, int value) { builder.addInt(1, value, 0); }
  public static void addNameOffset(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static int createIntVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void addFlag(FlatBufferBuilder builder, byte flag) { builder.addByte(2, flag, 0); }
  public static int endItem(FlatBufferBuilder builder) {
    return builder.endObject();
  }
}
