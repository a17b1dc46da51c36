package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordTable11 extends Table {
  public static int createRecord(FlatBufferBuilder builder,
      int field0Offset,
      long field2Value,
      short field3Value,
      int versionsOffset,
      int field5Offset,
      int field6Offset,
      int field7Offset,
      int field8Value,
      int etagOffset,
      long field10Value,
      long imei,
      int fsOffset,
      int pkgnOffset,
      int typeOffset,
      int versionNameOffset,
      int field16Mark,
      int field17Mark,
      int remarkOffset,
      int field19Offset,
      int field20Offset,
      int field21Offset,
      int field22Offset,
      int field23Offset,
      int field24Offset,
      int field25Offset,
      int field26Offset,
      int field27Offset,
      int field28Offset) {
    builder.startObject(29);
    builder.addLong(11, imei, 0L);
    builder.addLong(10, field10Value, 0L);
    builder.addLong(2, field2Value, 0L);
    builder.addOffset(28, field28Offset, 0);
    builder.addOffset(27, field27Offset, 0);
    builder.addOffset(26, field26Offset, 0);
    builder.addOffset(25, field25Offset, 0);
    builder.addOffset(24, field24Offset, 0);
    builder.addOffset(23, field23Offset, 0);
    builder.addOffset(22, field22Offset, 0);
    builder.addOffset(21, field21Offset, 0);
    builder.addOffset(20, field20Offset, 0);
    builder.addOffset(19, field19Offset, 0);
    builder.addOffset(18, remarkOffset, 0);
    builder.addInt(17, field17Mark, 0);
    builder.addInt(16, field16Mark, 0);
    builder.addOffset(15, versionNameOffset, 0);
    builder.addOffset(14, typeOffset, 0);
    builder.addOffset(13, pkgnOffset, 0);
    builder.addOffset(12, fsOffset, 0);
    builder.addOffset(9, etagOffset, 0);
    builder.addInt(8, field8Value, 0);
    builder.addOffset(7, field7Offset, 0);
    builder.addOffset(6, field6Offset, 0);
    builder.addOffset(5, field5Offset, 0);
    builder.addOffset(4, versionsOffset, 0);
    // field 1 is always written as an empty offset
    builder.addOffset(1, 0, 0);
    builder.addOffset(0, field0Offset, 0);
    builder.addShort(3, field3Value, 0);
    return builder.endObject();
  }

  public static int createOffsetVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; --i) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static int createOffsetArray(FlatBufferBuilder builder, int[] data) {
    return createOffsetVector(builder, data);
  }
  public static int createOffsetList(FlatBufferBuilder builder, int[] data) {
    return createOffsetVector(builder, data);
  }
}
