package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class MessageTable2 extends Table {
   public static void addName(FlatBufferBuilder builder, int name) {
      builder.addOffset(1, name, 0);
   }

   public static void addCount(FlatBufferBuilder builder, int count) {
      builder.addInt(3, count, 0);
   }

   public static void addDescription(FlatBufferBuilder builder, int description) {
      builder.addOffset(2, description, 0);
   }

   public static void addIcon(FlatBufferBuilder builder, int icon) {
      builder.addOffset(4, icon, 0);
   }

   public static void addUrl(FlatBufferBuilder builder, int url) {
      builder.addOffset(7, url, 0);
   }

   public static int endTable(FlatBufferBuilder builder) {
      int off = builder.endObject();
      return off;
   }

   public static void addType(FlatBufferBuilder builder, int type) {
      builder.addInt(0, type, 0);
   }

   public static int createTable(FlatBufferBuilder builder, int type, int name, int description, int count, int icon, int label, int title, int url) {
      builder.startObject(8);
      addUrl(builder, url);
      addTitle(builder, title);
      addLabel(builder, label);
      addIcon(builder, icon);
      addCount(builder, count);
      addDescription(builder, description);
      addName(builder, name);
      addType(builder, type);
      return endTable(builder);
   }

   public static void addTitle(FlatBufferBuilder builder, int title) {
      builder.addOffset(6, title, 0);
   }

   public static void addLabel(FlatBufferBuilder builder, int label) {
      builder.addOffset(5, label, 0);
   }
}
