package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordTable9 extends Table {
  public static int createRecordTable9(FlatBufferBuilder builder,
      int field0,
      int field1,
      long field2,
      short field3,
      int field4,
      int field5,
      int field6,
      int field7,
      int field8,
      long field9,
      long field10,
      int field11,
      int field12,
      int field13,
      int field14,
      int field15,
      int field16,
      int field17,
      long field18,
      int field19,
      short field20,
      int field21,
      int field22,
      int field23,
      boolean field24,
      boolean field25,
      boolean field26,
      boolean field27,
      boolean field28,
      boolean field29,
      int field30,
      int field31,
      int field32,
      int field33,
      int field34,
      int field35,
      int field36,
      long field37,
      long field38,
      int field39,
      int field40,
      short field41,
      int field42,
      int field43,
      short field44,
      int field45,
      boolean field46) {
    builder.startObject(47);
    // Largest fields first to keep the table aligned.
    RecordTable9.addField38(builder, field38);
    RecordTable9.addField37(builder, field37);
    RecordTable9.addField18(builder, field18);
    RecordTable9.addField10(builder, field10);
    RecordTable9.addField9(builder, field9);
    RecordTable9.addField2(builder, field2);
    RecordTable9.addField45(builder, field45);
    RecordTable9.addField43(builder, field43);
    RecordTable9.addField42(builder, field42);
    RecordTable9.addField40(builder, field40);
    RecordTable9.addField39(builder, field39);
    RecordTable9.addField36(builder, field36);
    RecordTable9.addField35(builder, field35);
    RecordTable9.addField34(builder, field34);
    RecordTable9.addField33(builder, field33);
    RecordTable9.addField32(builder, field32);
    RecordTable9.addField31(builder, field31);
    RecordTable9.addField30(builder, field30);
    RecordTable9.addField23(builder, field23);
    RecordTable9.addField22(builder, field22);
    RecordTable9.addField21(builder, field21);
    RecordTable9.addField19(builder, field19);
    RecordTable9.addField17(builder, field17);
    RecordTable9.addField16(builder, field16);
    RecordTable9.addField15(builder, field15);
    RecordTable9.addField14(builder, field14);
    RecordTable9.addField13(builder, field13);
    RecordTable9.addField12(builder, field12);
    RecordTable9.addField11(builder, field11);
    RecordTable9.addField8(builder, field8);
    RecordTable9.addField7(builder, field7);
    RecordTable9.addField6(builder, field6);
    RecordTable9.addField5(builder, field5);
    RecordTable9.addField4(builder, field4);
    RecordTable9.addField1(builder, field1);
    RecordTable9.addField0(builder, field0);
    RecordTable9.addField44(builder, field44);
    RecordTable9.addField41(builder, field41);
    RecordTable9.addField20(builder, field20);
    RecordTable9.addField3(builder, field3);
    RecordTable9.addField46(builder, field46);
    RecordTable9.addField29(builder, field29);
    RecordTable9.addField28(builder, field28);
    RecordTable9.addField27(builder, field27);
    RecordTable9.addField26(builder, field26);
    RecordTable9.addField25(builder, field25);
    RecordTable9.addField24(builder, field24);
    return RecordTable9.endRecordTable9(builder);
  }

  public static void addField0(FlatBufferBuilder builder, int offset) { builder.addOffset(0, offset, 0); }
  public static void addField1(FlatBufferBuilder builder, int offset) { builder.addOffset(1, offset, 0); }
  public static void addField2(FlatBufferBuilder builder, long value) { builder.addLong(2, value, 0L); }
  public static void addField3(FlatBufferBuilder builder, short value) { builder.addShort(3, value, 0); }
  public static void addField4(FlatBufferBuilder builder, int offset) { builder.addOffset(4, offset, 0); }
  public static void addField5(FlatBufferBuilder builder, int offset) { builder.addOffset(5, offset, 0); }
  public static void addField6(FlatBufferBuilder builder, int offset) { builder.addOffset(6, offset, 0); }
  public static void addField7(FlatBufferBuilder builder, int value) { builder.addInt(7, value, 0); }
  public static void addField8(FlatBufferBuilder builder, int offset) { builder.addOffset(8, offset, 0); }
  public static void addField9(FlatBufferBuilder builder, long value) { builder.addLong(9, value, 0L); }
  public static void addField10(FlatBufferBuilder builder, long value) { builder.addLong(10, value, 0L); }
  public static void addField11(FlatBufferBuilder builder, int offset) { builder.addOffset(11, offset, 0); }
  public static void addField12(FlatBufferBuilder builder, int offset) { builder.addOffset(12, offset, 0); }
  public static void addField13(FlatBufferBuilder builder, int offset) { builder.addOffset(13, offset, 0); }
  public static void addField14(FlatBufferBuilder builder, int offset) { builder.addOffset(14, offset, 0); }
  public static void addField15(FlatBufferBuilder builder, int value) { builder.addInt(15, value, 0); }
  public static void addField16(FlatBufferBuilder builder, int offset) { builder.addOffset(16, offset, 0); }
  public static void addField17(FlatBufferBuilder builder, int offset) { builder.addOffset(17, offset, 0); }
  public static void addField18(FlatBufferBuilder builder, long value) { builder.addLong(18, value, 0L); }
  public static void addField19(FlatBufferBuilder builder, int offset) { builder.addOffset(19, offset, 0); }
  public static void addField20(FlatBufferBuilder builder, short value) { builder.addShort(20, value, 0); }
  public static void addField21(FlatBufferBuilder builder, int offset) { builder.addOffset(21, offset, 0); }
  public static void addField22(FlatBufferBuilder builder, int offset) { builder.addOffset(22, offset, 0); }
  public static void addField23(FlatBufferBuilder builder, int offset) { builder.addOffset(23, offset, 0); }
  public static void addField24(FlatBufferBuilder builder, boolean value) { builder.addBoolean(24, value, false); }
  public static void addField25(FlatBufferBuilder builder, boolean value) { builder.addBoolean(25, value, false); }
  public static void addField26(FlatBufferBuilder builder, boolean value) { builder.addBoolean(26, value, false); }
  public static void addField27(FlatBufferBuilder builder, boolean value) { builder.addBoolean(27, value, false); }
  public static void addField28(FlatBufferBuilder builder, boolean value) { builder.addBoolean(28, value, false); }
  public static void addField29(FlatBufferBuilder builder, boolean value) { builder.addBoolean(29, value, false); }
  public static void addField30(FlatBufferBuilder builder, int value) { builder.addInt(30, value, 0); }
  public static void addField31(FlatBufferBuilder builder, int offset) { builder.addOffset(31, offset, 0); }
  public static void addField32(FlatBufferBuilder builder, int offset) { builder.addOffset(32, offset, 0); }
  public static void addField33(FlatBufferBuilder builder, int offset) { builder.addOffset(33, offset, 0); }
  public static void addField34(FlatBufferBuilder builder, int offset) { builder.addOffset(34, offset, 0); }
  public static void addField35(FlatBufferBuilder builder, int offset) { builder.addOffset(35, offset, 0); }
  public static void addField36(FlatBufferBuilder builder, int offset) { builder.addOffset(36, offset, 0); }
  public static void addField37(FlatBufferBuilder builder, long value) { builder.addLong(37, value, 0L); }
  public static void addField38(FlatBufferBuilder builder, long value) { builder.addLong(38, value, 0L); }
  public static void addField39(FlatBufferBuilder builder, int offset) { builder.addOffset(39, offset, 0); }
  public static void addField40(FlatBufferBuilder builder, int offset) { builder.addOffset(40, offset, 0); }
  public static void addField41(FlatBufferBuilder builder, short value) { builder.addShort(41, value, 0); }
  public static void addField42(FlatBufferBuilder builder, int offset) { builder.addOffset(42, offset, 0); }
  public static void addField43(FlatBufferBuilder builder, int offset) { builder.addOffset(43, offset, 0); }
  public static void addField44(FlatBufferBuilder builder, short value) { builder.addShort(44, value, 0); }
  public static void addField45(FlatBufferBuilder builder, int offset) { builder.addOffset(45, offset, 0); }
  public static void addField46(FlatBufferBuilder builder, boolean value) { builder.addBoolean(46, value, false); }

  public static int createOffsetVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static int createSecondOffsetVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static int createThirdOffsetVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }
  public static int createShortVector(FlatBufferBuilder builder, short[] data) {
    builder.startVector(2, data.length, 2);
    for (int i = data.length - 1; i >= 0; i--) builder.addShort(data[i]);
    return builder.endVector();
  }

  public static int endRecordTable9(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}
