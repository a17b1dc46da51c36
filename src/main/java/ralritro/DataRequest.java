package ralritro;

/**
 * TRANS_CALL_NAMED_PIPE (0x54) request (jcifs' TransCallNamedPipe): opens the named pipe, writes the
 * data, reads the reply and closes it again in one transaction.
 */
public class DataRequest extends PipeRequest {
    public byte[] data;
    public int offset;
    public int length;

    public DataRequest(String pipeName, byte[] data, int offset, int length) {
        this.pipeName = pipeName;
        this.data = data;
        this.offset = offset;
        this.length = length;
        command = 0x25;
        subCommand = 0x54;
        timeout = 0xFFFFFFFF;
        maxParameterCount = 0;
        maxDataCount = 0xFFFF;
        maxSetupCount = 0;
    }

    @Override
    public int writeSetup(byte[] dst, int dstIndex) {
        dst[dstIndex] = subCommand;
        dst[dstIndex + 1] = 0;
        dst[dstIndex + 2] = 0; // no fid
        dst[dstIndex + 3] = 0;
        return 4;
    }

    @Override
    public int writeParameters(byte[] dst, int dstIndex) {
        return 0;
    }

    @Override
    public int writeData(byte[] dst, int dstIndex) {
        System.arraycopy(data, offset, dst, dstIndex, length);
        return length;
    }

    @Override
    public String toString() {
        return "TransCallNamedPipe[" + super.toString() + ",pipeName=" + pipeName + "]";
    }
}
