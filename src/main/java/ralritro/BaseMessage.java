package ralritro;

/**
 * A NetBIOS name-service packet (jcifs' NameServicePacket): the question it asks (queryContext,
 * messageType) and its flags; subclasses write and read their body.
 */
public abstract class BaseMessage {
    /** Question class IN. */
    public static final int QUESTION_CLASS_IN = 1;

    public QueryContext queryContext;
    public int messageType;
    public boolean hasHeader;
    public boolean hasFooter;

    public abstract int encode(byte[] dst, int dstIndex);

    public abstract int readFields(byte[] src, int srcIndex);

    public abstract int writeFields(byte[] dst, int dstIndex);

    /** Writes the question section (name, type, class) and returns the bytes written. */
    public int encodeFields(byte[] dst, int dstIndex) {
        int start = dstIndex;
        dstIndex += this.queryContext.readSize(dst, dstIndex);
        dst[dstIndex++] = (byte) ((this.messageType >> 8) & 0xFF);
        dst[dstIndex++] = (byte) (this.messageType & 0xFF);
        dst[dstIndex++] = 0;
        dst[dstIndex++] = (byte) QUESTION_CLASS_IN;
        return dstIndex - start;
    }

    @Override
    public String toString() {
        return "questionName=" + this.queryContext + ",questionType=0x" + Integer.toHexString(this.messageType)
                + ",recursionDesired=" + this.hasHeader + ",broadcast=" + this.hasFooter;
    }
}
