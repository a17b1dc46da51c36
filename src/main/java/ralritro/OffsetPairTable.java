package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class OffsetPairTable extends Table {
  public static void addFirst(FlatBufferBuilder builder, int firstOffset) { builder.addOffset(0, firstOffset, 0); }
  public static void addSecond(FlatBufferBuilder builder, int secondOffset) { builder.addOffset(1, secondOffset, 0); }
  public static int endPair(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
  public static int createPair(FlatBufferBuilder builder,
      int firstOffset,
      int secondOffset) {
    builder.startObject(2);
    OffsetPairTable.addSecond(builder, secondOffset);
    OffsetPairTable.addFirst(builder, firstOffset);
    return OffsetPairTable.endPair(builder);
  }
  public static int createOffsetVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i=data.length-1; i>=0; i--) builder.addOffset(data[i]); return builder.endVector(); }
}
