package ralritro;

/** Reply to TransWaitNamedPipe (jcifs' TransWaitNamedPipeResponse): carries no parameters or data. */
public class OpenResponse extends PipeResponseBase {

    @Override
    public int readParameters(byte[] buffer, int bufferIndex, int len) {
        return 0;
    }

    @Override
    public int readData(byte[] buffer, int bufferIndex, int len) {
        return 0;
    }

    @Override
    public String toString() {
        return "TransWaitNamedPipeResponse[" + super.toString() + "]";
    }
}
