package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ReportTable extends Table {

  public static int createTable(FlatBufferBuilder builder,
      int slot0,
      int slot1,
      int slot2,
      int slot3,
      int slot4,
      int slot5,
      int slot6,
      int slot7) {
    builder.startObject(8);
      ReportTable.addSlot7(builder, slot7);
      ReportTable.addSlot6(builder, slot6);
    ReportTable.addSlot5(builder, slot5);
    ReportTable.addSlot4(builder, slot4);
    ReportTable.addSlot3(builder, slot3);
    ReportTable.addSlot2(builder, slot2);
    ReportTable.addSlot1(builder, slot1);
    ReportTable.addSlot0(builder, slot0);
    return ReportTable.endTable(builder);
  }

  public static void addSlot0(FlatBufferBuilder builder, int slot0Offset) { builder.addOffset(0, slot0Offset, 0); }
  public static int createSlot0Vector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void addSlot1(FlatBufferBuilder builder, int slot1Offset) { builder.addOffset(1, slot1Offset, 0); }
  public static int createSlot1Vector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void addSlot2(FlatBufferBuilder builder, int slot2Offset) { builder.addOffset(2, slot2Offset, 0); }
  public static int createSlot2Vector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void addSlot3(FlatBufferBuilder builder, int slot3Offset) { builder.addOffset(3, slot3Offset, 0); }
  public static int createSlot3Vector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void addSlot4(FlatBufferBuilder builder, int slot4Offset) { builder.addOffset(4, slot4Offset, 0); }
  public static int createSlot4Vector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
    public static void addSlot5(FlatBufferBuilder builder, int slot5Offset) { builder.addOffset(5, slot5Offset, 0); }
    public static int createSlot5Vector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
    public static void addSlot6(FlatBufferBuilder builder, int slot6Offset) { builder.addOffset(6, slot6Offset, 0); }
    public static int createSlot6Vector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
    public static void addSlot7(FlatBufferBuilder builder, int slot7Offset) { builder.addOffset(7, slot7Offset, 0); }
    public static int createSlot7Vector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static int endTable(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}
