package ralritro;

/**
 * TRANS_TRANSACT_NAMED_PIPE (0x26) request (jcifs' TransTransactNamedPipe): writes the data to the open
 * pipe and reads its reply in one transaction.
 */
public class WriteRequest extends PipeRequest {
    public int fid;
    public byte[] data;
    public int offset;
    public int length;

    public WriteRequest(int fid, byte[] data, int offset, int length) {
        this.fid = fid;
        this.data = data;
        this.offset = offset;
        this.length = length;
        command = 0x25;
        subCommand = 0x26;
        maxParameterCount = 0;
        maxDataCount = 0xFFFF;
        maxSetupCount = 0;
        pipeName = "\\PIPE\\";
    }

    @Override
    public int writeSetup(byte[] dst, int dstIndex) {
        dst[dstIndex] = subCommand;
        dst[dstIndex + 1] = 0;
        writeInt2(fid, dst, dstIndex + 2);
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
        return "TransTransactNamedPipe[" + super.toString() + ",fid=" + fid + "]";
    }
}
