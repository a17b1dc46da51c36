package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class CountTable extends Table {

  public static int createTable(FlatBufferBuilder builder,
      int slot0,
      int slot1,
      int slot2,
      int slot3) {
    builder.startObject(4);
    CountTable.addSlot3(builder, slot3);
    CountTable.addSlot2(builder, slot2);
    CountTable.addSlot1(builder, slot1);
    CountTable.addSlot0(builder, slot0);
    return CountTable.endTable(builder);
  }

  public static void addSlot0(FlatBufferBuilder builder, int slot0) { builder.addInt(0, slot0, 0); }
  public static void addSlot1(FlatBufferBuilder builder, int slot1) { builder.addInt(1, slot1, 0); }
  public static void addSlot2(FlatBufferBuilder builder, int slot2) { builder.addInt(2, slot2, 0); }
  public static void addSlot3(FlatBufferBuilder builder, int slot3) { builder.addInt(3, slot3, 0); }
  public static int endTable(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}
