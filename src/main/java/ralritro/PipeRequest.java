package ralritro;

/**
 * An SMB1 transaction request (jcifs' SmbComTransaction; SMB_COM_TRANSACTION 0x25 for named pipes,
 * SMB_COM_TRANSACTION2 0x32): the transaction words, then the name, the parameters and the data that
 * subclasses write. Sent in one message (no secondary requests).
 */
public abstract class PipeRequest extends SmbPacket {
    public byte subCommand;
    public int totalParameterCount;
    public int totalDataCount;
    public int maxParameterCount = 1024;
    public int maxDataCount = 0xFFFF - 512;
    public byte maxSetupCount;
    public int timeout;
    public int setupCount = 1;
    public int parameterOffset;
    public int dataOffset;
    /** Transaction name: the pipe name for SMB_COM_TRANSACTION, empty for TRANSACTION2. */
    public String pipeName = "";
    private int wordsIndex;

    public abstract int writeSetup(byte[] dst, int dstIndex);

    public abstract int writeParameters(byte[] dst, int dstIndex);

    public abstract int writeData(byte[] dst, int dstIndex);

    @Override
    public int writeParameterWords(byte[] dst, int dstIndex) {
        wordsIndex = dstIndex;
        writeInt2(totalParameterCount, dst, dstIndex);
        writeInt2(totalDataCount, dst, dstIndex + 2);
        writeInt2(maxParameterCount, dst, dstIndex + 4);
        writeInt2(maxDataCount, dst, dstIndex + 6);
        dst[dstIndex + 8] = maxSetupCount;
        dst[dstIndex + 9] = 0;
        writeInt2(0, dst, dstIndex + 10); // flags
        writeInt4(timeout, dst, dstIndex + 12);
        writeInt2(0, dst, dstIndex + 16);
        // parameter/data counts and offsets (18..25) are filled in by writeBytes
        int setupLength = writeSetup(dst, dstIndex + 28);
        setupCount = setupLength / 2;
        dst[dstIndex + 26] = (byte) setupCount;
        dst[dstIndex + 27] = 0;
        return 28 + setupLength;
    }

    @Override
    public int writeBytes(byte[] dst, int dstIndex) {
        int start = dstIndex;
        dstIndex += writeString(pipeName, dst, dstIndex);
        dstIndex += pad(dstIndex, dst);
        parameterOffset = dstIndex - headerStart;
        totalParameterCount = writeParameters(dst, dstIndex);
        dstIndex += totalParameterCount;
        dstIndex += pad(dstIndex, dst);
        dataOffset = dstIndex - headerStart;
        totalDataCount = writeData(dst, dstIndex);
        dstIndex += totalDataCount;

        writeInt2(totalParameterCount, dst, wordsIndex);
        writeInt2(totalDataCount, dst, wordsIndex + 2);
        writeInt2(totalParameterCount, dst, wordsIndex + 18);
        writeInt2(parameterOffset, dst, wordsIndex + 20);
        writeInt2(totalDataCount, dst, wordsIndex + 22);
        writeInt2(dataOffset, dst, wordsIndex + 24);
        return dstIndex - start;
    }

    /** Zero bytes up to the next 4-byte boundary of the message; returns how many. */
    private int pad(int dstIndex, byte[] dst) {
        int n = (4 - (dstIndex - headerStart) % 4) % 4;
        for (int i = 0; i < n; i++) {
            dst[dstIndex + i] = 0;
        }
        return n;
    }

    @Override
    public int readParameterWords(byte[] buffer, int bufferIndex) {
        return 0;
    }

    @Override
    public int readBytes(byte[] buffer, int bufferIndex) {
        return 0;
    }

    @Override
    public String toString() {
        return super.toString() + ",subCommand=0x" + HexUtils.toHexString(subCommand, 2) + ",totalParameterCount="
                + totalParameterCount + ",totalDataCount=" + totalDataCount + ",maxParameterCount=" + maxParameterCount
                + ",maxDataCount=" + maxDataCount + ",maxSetupCount=" + maxSetupCount + ",timeout=" + timeout
                + ",setupCount=" + setupCount + ",name=" + pipeName;
    }
}
