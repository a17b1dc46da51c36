package ralritro;

/** Reads unsigned LEB128 values (dex's variable-length ints). */
public final class VarIntReader {
    private VarIntReader() {
    }

    public static int readVarUInt(ByteReader3 in) {
        int result = 0;
        int cur;
        int count = 0;
        do {
            cur = in.readByte() & 0xff;
            result |= (cur & 0x7f) << (count * 7);
            count++;
        } while (((cur & 0x80) == 0x80) && count < 5);
        if ((cur & 0x80) == 0x80) {
            throw new DexFormatException("invalid LEB128 sequence");
        }
        return result;
    }
}
