package ralritro;

public final class VarIntCodec {

    // Writes only the high-order bytes that are not zero
    public static void writeLong(ByteOutput out, int wireType, long value) {
        int bitsToRepresent = 64 - Long.numberOfTrailingZeros(value);

        if (bitsToRepresent == 0) bitsToRepresent = 1;

        int encodedLength = bitsToRepresent + 0x7;
        int bytesToEncode = encodedLength >> 3;

        long mask = value;
        mask = mask >> (64 - (bytesToEncode << 3));

        int header = (bytesToEncode - 1) << 5;
        out.writeByte(header | wireType);

        while (bytesToEncode > 0) {
            out.writeByte((byte) mask);
            mask = mask >> 8;
            bytesToEncode--;
        }
    }

    public static void writeSignedLong(ByteOutput out, int wireType, long signedLong) {
        long mask = (signedLong >> 63) ^ signedLong;
        int nBytes = 65 - Long.numberOfLeadingZeros(mask) + 7 >> 3;

        int header = (nBytes - 1) << 5;
        out.writeByte(header | wireType);
        for (int i = nBytes; i > 0; i--) {
            out.writeByte((byte) signedLong);
            signedLong = signedLong >> 8;
        }
    }

    public static void writeUnsignedLong(ByteOutput out, int wireType, long unsignedLong) {
        int bitsToRepresent = 64 - Long.numberOfLeadingZeros(unsignedLong);

        if (bitsToRepresent == 0) bitsToRepresent = 1;
        int encodedLength = bitsToRepresent + 0x7;
        int nBytes = encodedLength >> 3;

        int header = (nBytes - 1) << 5;
        out.writeByte(header | wireType);
        while (nBytes > 0) {
            out.writeByte((byte) unsignedLong);
            unsignedLong = unsignedLong >> 8;
            nBytes--;
        }
    }

    public static int readInt(ByteReader3 in, int headerByte) {
        int result = 0;
        for (int index = headerByte; index >= 0; index--) {
            int shorted = in.readByte() & 0xFF;
            result = shorted << 24 | result >>> 8;
        }
        result = result >> (3 - headerByte) * 8;
        return result;
    }

    public static long readLong(ByteReader3 in, int headerByte) {
        long longResult = 0L;
        for (int index = headerByte; index >= 0; index--) {
            long shortedLong = in.readByte() & 0xFFL;
            longResult = shortedLong << 56 | longResult >>> 8;
        }
        longResult = longResult >> (7 - headerByte) * 8;
        return longResult;
    }

    public static int readInt(ByteReader3 in, int headerByte, boolean signed) {
        int result = 0;
        if (!signed) {
            for (int index = headerByte; index >= 0; index--) {
                int shorted = in.readByte() & 0xFF;
                result = shorted << 24 | result >>> 8;
            }
            result = result >>> (3 - headerByte) * 8;
        } else {
            for (int i = headerByte; i >= 0; i--) {
                int shorted = in.readByte() & 0xFF;
                result = shorted << 24 | result >>> 8;
            }
        }
        return result;
    }

    public static long readLong(ByteReader3 in, int headerByte, boolean signed) {
        long longResult = 0L;
        if (!signed) {
            for (int index = headerByte; index >= 0; index--) {
                long shortedLong = in.readByte() & 0xFFL;
                longResult = shortedLong << 56 | longResult >>> 8;
            }
            longResult = longResult >>> (7 - headerByte) * 8;
        } else {
            for (int index = headerByte; index >= 0; index--) {
                long shortedLong = in.readByte() & 0xFFL;
                longResult = shortedLong << 56 | longResult >>> 8;
            }
        }
        return longResult;
    }
}
