package ralritro;

import java.nio.charset.StandardCharsets;

/**
 * A NetBIOS name (jcifs' Name): up to 15 characters, a type byte (flags) and an optional scope;
 * readSize writes its encoded wire form into the buffer and returns the bytes used.
 */
public class QueryContext {
    public String name;
    public String scope;
    public int flags;

    public QueryContext(String name, int flags, String scope) {
        this.name = name.length() > 15 ? name.substring(0, 15) : name;
        this.flags = flags;
        this.scope = scope;
    }

    public int readSize(byte[] dst, int dstIndex) {
        dst[dstIndex] = 0x20;
        byte[] tmp = this.name.toUpperCase().getBytes(StandardCharsets.US_ASCII);
        int i;
        for (i = 0; i < tmp.length; i++) {
            dst[dstIndex + (2 * i + 1)] = (byte) (((tmp[i] & 0xF0) >> 4) + 0x41);
            dst[dstIndex + (2 * i + 2)] = (byte) ((tmp[i] & 0x0F) + 0x41);
        }
        for (; i < 15; i++) {
            dst[dstIndex + (2 * i + 1)] = (byte) 0x43;
            dst[dstIndex + (2 * i + 2)] = (byte) 0x41;
        }
        dst[dstIndex + 31] = (byte) (((this.flags & 0xF0) >> 4) + 0x41);
        dst[dstIndex + 32] = (byte) ((this.flags & 0x0F) + 0x41);
        return 33 + writeScope(dst, dstIndex + 33);
    }

    private int writeScope(byte[] dst, int dstIndex) {
        if (this.scope == null) {
            dst[dstIndex] = 0x00;
            return 1;
        }
        byte[] scopeBytes = this.scope.getBytes(StandardCharsets.US_ASCII);
        dst[dstIndex++] = (byte) '.';
        System.arraycopy(scopeBytes, 0, dst, dstIndex, scopeBytes.length);
        dstIndex += scopeBytes.length;
        dst[dstIndex++] = 0x00;
        // labels: each '.' becomes the length of the label after it
        int i = dstIndex - 2;
        int e = i - scopeBytes.length;
        int c = 0;
        do {
            if (dst[i] == '.') {
                dst[i] = (byte) c;
                c = 0;
            } else {
                c++;
            }
        } while (i-- > e);
        return scopeBytes.length + 2;
    }

    @Override
    public String toString() {
        return this.name + "<" + Integer.toHexString(this.flags) + ">" + (this.scope == null ? "" : "." + this.scope);
    }
}
