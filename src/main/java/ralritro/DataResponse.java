package ralritro;

import java.io.InputStream;

/** Reply to DataRequest (jcifs' TransCallNamedPipeResponse): its data goes to the pipe's input stream. */
public class DataResponse extends PipeResponseBase {
    public HttpUrlConnection pipe;

    public DataResponse(HttpUrlConnection pipe) {
        this.pipe = pipe;
    }

    @Override
    public int readParameters(byte[] buffer, int bufferIndex, int len) {
        return 0;
    }

    @Override
    public int readData(byte[] buffer, int bufferIndex, int len) {
        InputStream stream = pipe.stream;
        if (stream != null) {
            PipeInputStream in = (PipeInputStream) stream;
            synchronized (in.lock) {
                in.receive(buffer, bufferIndex, len);
                in.lock.notify();
            }
        }
        return len;
    }

    @Override
    public String toString() {
        return "TransCallNamedPipeResponse[" + super.toString() + "]";
    }
}
