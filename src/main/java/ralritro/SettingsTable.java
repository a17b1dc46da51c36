/*
 * Builds an eleven-slot FlatBuffers table through FlatBufferBuilder: createTable opens the object,
 * adds each field to its slot, and endTable closes it and returns its offset. Every adder passes
 * zero as the default, so FlatBuffers omits a field equal to zero unless the builder is set to
 * force defaults.
 */
package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SettingsTable extends Table {
  public static void addOffset7(FlatBufferBuilder builder, int offset5) {
    builder.addOffset(7, offset5, 0);
  }

  /**
   * Parameter names do not match slots: startTime goes to slot 4, endTime is added as an offset in
   * slot 5, and category as an offset in slot 9. Any strings or vectors behind the offsets must be
   * built before this call, since the builder cannot nest objects inside an open table.
   */
  public static int createTable(FlatBufferBuilder builder, int offset3, int offset4, long timestamp,
      byte type, int startTime, int endTime, int interval, int offset5, int offset6, int category,
      int offset7) {
    builder.startObject(11);
    // The 8-byte long goes first and the byte in slot 3 last, which keeps alignment padding small.
    addLongField(builder, timestamp);
    addOffset10(builder, offset7);
    addOffset9(builder, category);
    addOffset8(builder, offset6);
    addOffset7(builder, offset5);
    addInt6(builder, interval);
    addOffset5(builder, endTime);
    addInt4(builder, startTime);
    addOffset1(builder, offset4);
    addOffset0(builder, offset3);
    addByteField(builder, type);
    return endTable(builder);
  }

  public static void addOffset8(FlatBufferBuilder builder, int offset6) {
    builder.addOffset(8, offset6, 0);
  }

  public static void addOffset10(FlatBufferBuilder builder, int offset7) {
    builder.addOffset(10, offset7, 0);
  }

  public static void addOffset9(FlatBufferBuilder builder, int offset6) {
    builder.addOffset(9, offset6, 0);
  }

  public static void addOffset1(FlatBufferBuilder builder, int offset1) {
    builder.addOffset(1, offset1, 0);
  }

  public static void addOffset5(FlatBufferBuilder builder, int offset4) {
    builder.addOffset(5, offset4, 0);
  }

  public static void addInt4(FlatBufferBuilder builder, int state) {
    builder.addInt(4, state, 0);
  }

  public static void addInt6(FlatBufferBuilder builder, int code) {
    builder.addInt(6, code, 0);
  }

  public static void addOffset0(FlatBufferBuilder builder, int offset2) {
    builder.addOffset(0, offset2, 0);
  }

  public static void addLongField(FlatBufferBuilder builder, long version) {
    builder.addLong(2, version, 0L);
  }

  public static void addByteField(FlatBufferBuilder builder, byte status) {
    builder.addByte(3, status, 0);
  }

  /**
   * endObject closes the object opened by startObject; the returned offset is what a parent table
   * or finish refers to.
   */
  public static int endTable(FlatBufferBuilder builder) {
    int offset = builder.endObject();
    return offset;
  }
}
