/*
 * Pairs a one-byte type tag with a byte array payload; toString always returns an empty string.
 */
package ralritro;

public class FileRecord {
    public final byte[] data;
    public final byte type;

    public FileRecord(byte type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "";
    }
}
