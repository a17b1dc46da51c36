package ralritro;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;

import okio.BufferedSink;

public abstract class ApiRequestBody extends BaseRequestInterceptor {
    public final ProgressRequestBody requestBody = new ProgressRequestBody(this);

    public abstract MediaType contentType();

    @Override
    public final void configureRequest(Request.Builder requestBuilder) {
        requestBuilder.post(this.requestBody);
    }

    public final String getRequestKey() throws IOException {
        return getPath();
    }

    @Override
    public void prepare() throws IOException {
    }

    public long contentLength() {
        return -1L;
    }

    public abstract void writeTo(BufferedSink bufferedSink) throws IOException;
}
