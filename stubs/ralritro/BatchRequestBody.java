// Stand-in for the analytics SDK's batch upload body (the SDK is not served; the app's own
// ralritro.ReportRequestBody is another body): the SDK's event encoding is not here, so it
// carries no bytes; getRequestInfo names the batch for the request log.
package ralritro;

import android.content.Context;

import java.io.IOException;

import okhttp3.MediaType;

import okio.BufferedSink;

public class BatchRequestBody extends ApiRequestBody {

    public final Context context;
    public final Channel channel;
    public final BatchPayload payload;
    public final int priority;

    public BatchRequestBody(Context context, Channel channel, BatchPayload payload, int priority) {
        this.context = context;
        this.channel = channel;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public String getPath() {
        return "";
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return 0L;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.flush();
    }

    public String getRequestInfo() {
        return "events=" + payload.events.size() + " priority=" + priority;
    }
}
