package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

/* AdRequestLoader's background fetch: the device header and the trigger. */
public final class AdRequestArgs extends BaseMessage2 {
    public final BaseContextHolder.Event event;

    public AdRequestArgs(Context context, BaseContextHolder holder, BaseContextHolder.Event event) {
        super(context, "BF", holder);
        this.event = event;
    }

    @Override
    public byte[] buildPayload() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        return finishPayload(builder, createHeader(builder, event), 0);
    }

    @Override
    public byte getMessageType() {
        return 4;
    }
}
