package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

/* OaidTask's request: the device header alone; the answer (AuthFlagParser) carries the auth flag and access code. */
public final class OaidRequestBody extends BaseMessage2 {
    public OaidRequestBody(Context context, BaseContextHolder holder) {
        super(context, "AC", holder);
    }

    @Override
    public byte[] buildPayload() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        return finishPayload(builder, createHeader(builder, null), 0);
    }

    @Override
    public byte getMessageType() {
        return 1;
    }
}
