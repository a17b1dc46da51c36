package ralritro;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Parser of a binary (flatbuffer) answer of the app's servers: the answer's header is read off
 * (a codec that has one overrides readFrom / skipHeader / consumeHeader), the rest is decoded by
 * the codec into the request's result.
 */
public abstract class BaseCodec<T> implements TagAware<T> {
    public final Context context;
    public ApiRequest info;

    public BaseCodec(Context context) {
        this.context = context;
    }

    @Override
    public void setInfo(ApiRequest info) {
        this.info = info;
    }

    public void readFrom(BufferedSource source) throws IOException {
        skipHeader(source);
    }

    public void skipHeader(BufferedSource source) throws IOException {
        consumeHeader(source);
    }

    public void consumeHeader(BufferedSource source) throws IOException {
    }

    public Object parse(ByteBuffer buffer) {
        return decode(buffer);
    }

    public abstract Object decode(ByteBuffer buffer);

    @Override
    @SuppressWarnings("unchecked")
    public Result2<T> parse(Response response) {
        ResponseBody body = response.body();
        if (body == null) {
            return new Result2<>(-1, response.code());
        }
        try {
            BufferedSource source = body.source();
            readFrom(source);
            byte[] bytes = source.readByteArray();
            return new Result2<>((T) parse(ByteBuffer.wrap(bytes)));
        } catch (IOException e) {
            return new Result2<>(-1, response.code(), e);
        }
    }
}
