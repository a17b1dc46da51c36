package ralritro;

/**
 * An SMB1 transaction response (jcifs' SmbComTransactionResponse). The parameters and data may come in
 * several messages (at their displacements); once all are in, subclasses read them.
 */
public abstract class PipeResponseBase extends SmbPacket {
    public byte subCommand;
    public int totalParameterCount;
    public int totalDataCount;
    public int parameterCount;
    public int parameterOffset;
    public int parameterDisplacement;
    public int dataCount;
    public int dataOffset;
    public int dataDisplacement;
    public int setupCount;
    public int receivedParameters;
    public int receivedData;
    public byte[] txnBuf;

    public abstract int readParameters(byte[] buffer, int bufferIndex, int len);

    public abstract int readData(byte[] buffer, int bufferIndex, int len);

    @Override
    public int writeParameterWords(byte[] dst, int dstIndex) {
        return 0;
    }

    @Override
    public int writeBytes(byte[] dst, int dstIndex) {
        return 0;
    }

    @Override
    public int readParameterWords(byte[] buffer, int bufferIndex) {
        totalParameterCount = readInt2(buffer, bufferIndex);
        totalDataCount = readInt2(buffer, bufferIndex + 2);
        parameterCount = readInt2(buffer, bufferIndex + 6);
        parameterOffset = readInt2(buffer, bufferIndex + 8);
        parameterDisplacement = readInt2(buffer, bufferIndex + 10);
        dataCount = readInt2(buffer, bufferIndex + 12);
        dataOffset = readInt2(buffer, bufferIndex + 14);
        dataDisplacement = readInt2(buffer, bufferIndex + 16);
        setupCount = buffer[bufferIndex + 18] & 0xFF;
        return 20 + setupCount * 2;
    }

    @Override
    public int readBytes(byte[] buffer, int bufferIndex) {
        if (txnBuf == null) {
            txnBuf = new byte[totalParameterCount + totalDataCount];
        }
        System.arraycopy(buffer, headerStart + parameterOffset, txnBuf, parameterDisplacement, parameterCount);
        System.arraycopy(buffer, headerStart + dataOffset, txnBuf, totalParameterCount + dataDisplacement, dataCount);
        receivedParameters += parameterCount;
        receivedData += dataCount;
        return byteCount;
    }

    @Override
    public int decode(byte[] buffer, int bufferIndex) {
        int n = super.decode(buffer, bufferIndex);
        if (wordCount != 0 && isComplete()) {
            byte[] buf = txnBuf != null ? txnBuf : new byte[0];
            readParameters(buf, 0, totalParameterCount);
            readData(buf, totalParameterCount, totalDataCount);
        }
        return n;
    }

    /** True once all the parameters and data the server announced have arrived. */
    public boolean isComplete() {
        return receivedParameters >= totalParameterCount && receivedData >= totalDataCount;
    }

    @Override
    public String toString() {
        return super.toString() + ",totalParameterCount=" + totalParameterCount + ",totalDataCount=" + totalDataCount
                + ",parameterCount=" + parameterCount + ",parameterOffset=" + parameterOffset + ",dataCount="
                + dataCount + ",dataOffset=" + dataOffset + ",setupCount=" + setupCount;
    }
}
