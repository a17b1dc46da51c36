package ralritro;

import android.annotation.SuppressLint;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

@SuppressLint("LongLogTag")
public class ProgressRequestBody extends RequestBody {

    public final ApiRequestBody body;

    public ProgressRequestBody(ApiRequestBody body) {
        this.body = body;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
