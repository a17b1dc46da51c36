package ralritro;

import java.nio.charset.StandardCharsets;

/**
 * An SMB1 message (jcifs' ServerMessageBlock): the 32-byte header, the parameter words and the data
 * bytes, which subclasses write and read. All numbers are little-endian, as SMB1 specifies.
 */
public abstract class SmbPacket {
    public static final int HEADER_LENGTH = 32;
    public static final int FLAGS2_UNICODE = 0x8000;
    public static final int FLAGS2_NT_STATUS = 0x4000;
    public static final long MILLISECONDS_BETWEEN_1970_AND_1601 = 11644473600000L;

    public byte command;
    /** Case-insensitive, canonicalized path names. */
    public byte flags = 0x18;
    public int flags2;
    public int errorCode;
    public int tid;
    public int pid;
    public int uid;
    public int mid;
    public int wordCount;
    public int byteCount;
    public int length;
    public int headerStart;
    public boolean useUnicode;

    public abstract int writeParameterWords(byte[] dst, int dstIndex);

    public abstract int writeBytes(byte[] dst, int dstIndex);

    public abstract int readParameterWords(byte[] buffer, int bufferIndex);

    public abstract int readBytes(byte[] buffer, int bufferIndex);

    /** Writes the whole message (header, words, bytes) and returns its length. */
    public int encode(byte[] dst, int dstIndex) {
        int start = headerStart = dstIndex;
        if (useUnicode) {
            flags2 |= FLAGS2_UNICODE;
        }
        dst[dstIndex] = (byte) 0xFF;
        dst[dstIndex + 1] = 'S';
        dst[dstIndex + 2] = 'M';
        dst[dstIndex + 3] = 'B';
        dst[dstIndex + 4] = command;
        writeInt4(0, dst, dstIndex + 5);
        dst[dstIndex + 9] = flags;
        writeInt2(flags2, dst, dstIndex + 10);
        // PID high, security signature and reserved (12..23) stay zero
        for (int i = 12; i < 24; i++) {
            dst[dstIndex + i] = 0;
        }
        writeInt2(tid, dst, dstIndex + 24);
        writeInt2(pid, dst, dstIndex + 26);
        writeInt2(uid, dst, dstIndex + 28);
        writeInt2(mid, dst, dstIndex + 30);
        dstIndex += HEADER_LENGTH;

        int words = writeParameterWords(dst, dstIndex + 1);
        wordCount = words / 2;
        dst[dstIndex++] = (byte) wordCount;
        dstIndex += words;
        byteCount = writeBytes(dst, dstIndex + 2);
        writeInt2(byteCount, dst, dstIndex);
        dstIndex += 2 + byteCount;
        length = dstIndex - start;
        return length;
    }

    /** Reads a whole message of the server and returns its length. */
    public int decode(byte[] buffer, int bufferIndex) {
        int start = headerStart = bufferIndex;
        command = buffer[bufferIndex + 4];
        errorCode = readInt4(buffer, bufferIndex + 5);
        flags = buffer[bufferIndex + 9];
        flags2 = readInt2(buffer, bufferIndex + 10);
        tid = readInt2(buffer, bufferIndex + 24);
        pid = readInt2(buffer, bufferIndex + 26);
        uid = readInt2(buffer, bufferIndex + 28);
        mid = readInt2(buffer, bufferIndex + 30);
        useUnicode = (flags2 & FLAGS2_UNICODE) != 0;
        bufferIndex += HEADER_LENGTH;

        wordCount = buffer[bufferIndex++] & 0xFF;
        if (wordCount != 0) {
            readParameterWords(buffer, bufferIndex);
            bufferIndex += wordCount * 2;
        }
        byteCount = readInt2(buffer, bufferIndex);
        bufferIndex += 2;
        if (byteCount != 0) {
            readBytes(buffer, bufferIndex);
            bufferIndex += byteCount;
        }
        length = bufferIndex - start;
        return length;
    }

    /** Writes a null-terminated name (UTF-16LE on an even offset when unicode) and returns the bytes used. */
    public int writeString(String str, byte[] dst, int dstIndex) {
        int start = dstIndex;
        if (useUnicode) {
            if (((dstIndex - headerStart) % 2) != 0) {
                dst[dstIndex++] = 0;
            }
            byte[] b = str.getBytes(StandardCharsets.UTF_16LE);
            System.arraycopy(b, 0, dst, dstIndex, b.length);
            dstIndex += b.length;
            dst[dstIndex++] = 0;
            dst[dstIndex++] = 0;
        } else {
            byte[] b = str.getBytes(StandardCharsets.ISO_8859_1);
            System.arraycopy(b, 0, dst, dstIndex, b.length);
            dstIndex += b.length;
            dst[dstIndex++] = 0;
        }
        return dstIndex - start;
    }

    public static void writeInt2(long val, byte[] dst, int dstIndex) {
        dst[dstIndex] = (byte) val;
        dst[dstIndex + 1] = (byte) (val >> 8);
    }

    public static void writeInt4(long val, byte[] dst, int dstIndex) {
        writeInt2(val, dst, dstIndex);
        writeInt2(val >> 16, dst, dstIndex + 2);
    }

    public static void writeInt8(long val, byte[] dst, int dstIndex) {
        writeInt4(val, dst, dstIndex);
        writeInt4(val >> 32, dst, dstIndex + 4);
    }

    /** Writes Java time (ms since 1970) as a FILETIME (100 ns since 1601); 0 stays 0 ("unchanged"). */
    public static void writeTime(long t, byte[] dst, int dstIndex) {
        if (t != 0L) {
            t = (t + MILLISECONDS_BETWEEN_1970_AND_1601) * 10000L;
        }
        writeInt8(t, dst, dstIndex);
    }

    public static int readInt2(byte[] src, int srcIndex) {
        return (src[srcIndex] & 0xFF) + ((src[srcIndex + 1] & 0xFF) << 8);
    }

    public static int readUint16(byte[] src, int srcIndex) {
        return readInt2(src, srcIndex);
    }

    public static int readInt4(byte[] src, int srcIndex) {
        return readInt2(src, srcIndex) + (readInt2(src, srcIndex + 2) << 16);
    }

    public static long readInt8(byte[] src, int srcIndex) {
        return (readInt4(src, srcIndex) & 0xFFFFFFFFL) + ((long) readInt4(src, srcIndex + 4) << 32);
    }

    @Override
    public String toString() {
        return "command=0x" + HexUtils.toHexString(command, 2) + ",errorCode=" + errorCode + ",flags=0x"
                + HexUtils.toHexString(flags, 2) + ",flags2=0x" + HexUtils.toHexString(flags2, 4) + ",tid=" + tid
                + ",pid=" + pid + ",uid=" + uid + ",mid=" + mid + ",wordCount=" + wordCount + ",byteCount=" + byteCount;
    }
}
