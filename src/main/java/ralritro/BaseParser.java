package ralritro;

/**
 * A NetBIOS session-service packet (jcifs' SessionServicePacket): its type (kind); parse writes
 * the packet's trailer into the buffer and returns its length.
 */
public abstract class BaseParser {
    public int kind;

    public abstract int parse(byte[] dst, int dstIndex);
}
