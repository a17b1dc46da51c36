package ralritro;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import kotlin.jvm.internal.Lambda;

public final class StreamToBytes extends Lambda implements Callback1 {
    public StreamToBytes(String s) {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        InputStream inputStream = (InputStream) o;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        StreamsKt.copyTo$default(inputStream, byteArrayOutputStream, 0, 2, null);
        return byteArrayOutputStream.toByteArray();
    }
}
