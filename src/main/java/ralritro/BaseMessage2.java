package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;
import com.miletix.guard.StringFog;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;

/*
 * A binary (flatbuffer) request of one server-sync task: posted to the sync server's path for its type,
 * signed with the task's key, the body being the message type byte and then the payload.
 */
public abstract class BaseMessage2 extends ApiRequestBody {
    private final Context context;
    public final String type;
    public final BaseContextHolder holder;

    public BaseMessage2(Context context, String type, BaseContextHolder holder) {
        this.context = context;
        this.type = type;
        this.holder = holder;
    }

    public Context getContext() {
        return context;
    }

    public abstract byte[] buildPayload() throws IOException;

    public abstract byte getMessageType();

    @Override
    public String getPath() {
        return StringFog.decode("") + type;
    }

    @Override
    public String getToken() {
        return holder.getKey();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(StringFog.decode(""));
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeByte(getMessageType());
        sink.write(buildPayload());
    }

    /* The fields every message starts with: device id, app version, time, and what set the sync off. */
    public static int createHeader(FlatBufferBuilder builder, BaseContextHolder.Event event) {
        int deviceId = builder.createString(String.valueOf(AppContext.getDeviceId()));
        int trigger = builder.createString(event != null ? event.payload.name() : "");
        builder.startObject(4);
        builder.addLong(2, System.currentTimeMillis(), 0L);
        builder.addOffset(0, deviceId, 0);
        builder.addOffset(3, trigger, 0);
        builder.addInt(1, AppFacade.getVersionCode(), 0);
        return builder.endObject();
    }

    /* The payload: a root table of the header and, when given, a vector of strings. */
    public static byte[] finishPayload(FlatBufferBuilder builder, int header, int strings) {
        builder.startObject(2);
        builder.addOffset(0, header, 0);
        if (strings != 0) {
            builder.addOffset(1, strings, 0);
        }
        builder.finish(builder.endObject());
        return builder.sizedByteArray();
    }
}
