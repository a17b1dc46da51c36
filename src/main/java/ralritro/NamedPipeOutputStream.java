package ralritro;

import java.io.InputStream;

public class NamedPipeOutputStream
    extends PipeResponseBase {
    public HttpUrlConnection response;

    public NamedPipeOutputStream(HttpUrlConnection response) {
        this.response = response;
    }

    @Override
    public int readParameters(byte[] buffer, int offset, int length) {
        return 0;
    }

    @Override
    public String toString() {
        return new String("TransTransactNamedPipeResponse[" + super.toString() + "]");
    }

    @Override
    public int readData(byte[] buffer, int offset, int length) {
        InputStream stream = response.stream;
        if (stream != null) {
            PipeInputStream pipeStream = (PipeInputStream) stream;
            synchronized (pipeStream.lock) {
                pipeStream.receive(buffer, offset, length);
                pipeStream.lock.notify();
            }
        }
        return length;
    }
}
