package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordTable extends BaseApplication {
   public static int createRecordTable(FlatBufferBuilder builder, long firstLong, short shortField, long secondLong, long thirdLong, long fourthLong) {
      builder.startObject(5);
      addFourthLong(builder, fourthLong);
      addThirdLong(builder, thirdLong);
      addSecondLong(builder, secondLong);
      addFirstLong(builder, firstLong);
      addShortField(builder, shortField);
      return endRecordTable(builder);
   }

   public static void addSecondLong(FlatBufferBuilder builder, long value) {
      builder.addLong(2, value, 0L);
   }

   public static void addFourthLong(FlatBufferBuilder builder, long value) {
      builder.addLong(4, value, 0L);
   }

   public static void addThirdLong(FlatBufferBuilder builder, long value) {
      builder.addLong(3, value, 0L);
   }

   public static void addFirstLong(FlatBufferBuilder builder, long value) {
      builder.addLong(0, value, 0L);
   }

   public static void addShortField(FlatBufferBuilder builder, short value) {
      builder.addShort(1, value, 0);
   }

   public static int endRecordTable(FlatBufferBuilder builder) {
      return builder.endObject();
   }
}
