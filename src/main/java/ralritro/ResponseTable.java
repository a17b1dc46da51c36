package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ResponseTable extends Table {

  public static int createResponse(FlatBufferBuilder builder, int status, int message, int cod) {
    builder.startObject(3);
    ResponseTable.addCode(builder, cod);
    ResponseTable.addMessage(builder, message);
    addStatus(builder, status);
    return endResponse(builder);
  }

  public static void addMessage(FlatBufferBuilder builder, int messageOffset) {
    builder.addOffset(1, messageOffset, 0);
  }

  public static void addCode(FlatBufferBuilder builder, int code) {
    builder.addInt(2, code, 0);
  }

  public static void addStatus(FlatBufferBuilder builder, int statusOffset) {
    builder.addOffset(0, statusOffset, 0);
  }

  public static int endResponse(FlatBufferBuilder builder) {
    return builder.endObject();
  }
}
