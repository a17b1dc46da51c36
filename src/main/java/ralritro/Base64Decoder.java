package ralritro;

public final class Base64Decoder {

    public static final byte[] DECODE_TABLE = new byte[128];

    public static final char[] ENCODE_TABLE = new char[64];

    static {
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
    }

    static {
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }

        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    public static boolean isValidBase64Char(char c) {
        return c < 128 && DECODE_TABLE[c] != -1;
    }

    public static String encode(byte[] binaryData) {

        if (binaryData == null) {
            return null;
        }

        int lengthDataBits = binaryData.length * 8;
        if (lengthDataBits == 0) {
            return "";
        }

        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        char encodedData[] = null;

        if (fewerThan24bits != 0) {
            // data not divisible by 24 bit
            encodedData = new char[(numberTriplets + 1) * 4];
        } else {
            // data divisible by 24 bit
            encodedData = new char[numberTriplets * 4];
        }

        byte k = 0, l = 0, b1 = 0, b2 = 0, b3 = 0;
        int encodedIndex = 0;
        int dataIndex = 0;

        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            l = (byte) (b2 & 0xf);
            k = (byte) (b1 & 0x3);

            byte val1 = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & 0x80) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3 = ((b3 & 0x80) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4 | val2];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2 | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // form integral number of 6-bit groups
        if (fewerThan24bits == 8) {
            b1 = binaryData[dataIndex++];
            k = (byte) (b1 & 0x03);
            byte val1 = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = '=';
            encodedData[encodedIndex++] = '=';
        } else if (fewerThan24bits == 16) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & 0x80) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex++] = '=';
        }

        return new String(encodedData);
    }

    public static byte[] decode(String s) {
        if (s == null) {
            return null;
        }

        char[] base64Data = s.toCharArray();
        int len = discardWhitespace(base64Data);

        if (len % 4 != 0) {
            return null;// should be divisible by four
        }

        int numberQuadruple = len / 4;

        if (numberQuadruple == 0) {
            return new byte[0];
        }

        byte decodedData[] = new byte[numberQuadruple * 3];

        char d1 = 0, d2 = 0, d3 = 0, d4 = 0;
        byte f1 = 0, f2 = 0, f3 = 0, f4 = 0;
        int dataIndex = 0, i = 0;
        int encodedIndex = 0;

        for (i = 0; i < numberQuadruple - 1; i++) {

            d1 = base64Data[dataIndex++];
            d2 = base64Data[dataIndex++];
            d3 = base64Data[dataIndex++];
            d4 = base64Data[dataIndex++];

            if (!isValidBase64Char(d1) || !isValidBase64Char(d2)
                    || !isValidBase64Char(d3) || !isValidBase64Char(d4)) {
                return null;
            }

            f1 = DECODE_TABLE[d1];
            f2 = DECODE_TABLE[d2];
            f3 = DECODE_TABLE[d3];
            f4 = DECODE_TABLE[d4];

            decodedData[encodedIndex++] = (byte) ((f1 << 2) | (f2 >> 4));
            decodedData[encodedIndex++] = (byte) (((f2 & 0xf) << 4) | ((f3 >> 2) & 0xf));
            decodedData[encodedIndex++] = (byte) ((f3 << 6) | f4);
        }


        d1 = base64Data[dataIndex++];
        d2 = base64Data[dataIndex++];
        if (!isValidBase64Char(d1) || !isValidBase64Char(d2)) {
            return null;//if found "no data" just return null
        }

        d3 = base64Data[dataIndex++];
        d4 = base64Data[dataIndex++];

        f1 = DECODE_TABLE[d1];
        f2 = DECODE_TABLE[d2];

        if (isValidBase64Char(d3) && isValidBase64Char(d4)) {
            // No PAD
            f3 = DECODE_TABLE[d3];
            f4 = DECODE_TABLE[d4];
            decodedData[encodedIndex++] = (byte) ((f1 << 2) | (f2 >> 4));
            decodedData[encodedIndex++] = (byte) (((f2 & 0xf) << 4) | ((f3 >> 2) & 0xf));
            decodedData[encodedIndex++] = (byte) (f4 | (f3 << 6));
            return decodedData;
        }
        // Two PAD e.g. 3c[Pad][Pad]
        else if (isPadding(d3) && isPadding(d4)) {
            if ((f2 & 0xf) != 0) {
                return null; // last 4 bits should be zero
            }

            byte[] tmp = new byte[i * 3 + 1];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            tmp[encodedIndex] = (byte) ((f1 << 2) | (f2 >> 4));
            return tmp;
        }
        // One PAD
        else if (!isPadding(d3) && isPadding(d4)) {
            f3 = DECODE_TABLE[d3];
            if ((f3 & 0x3) != 0) {
                return null; // last 2 bits should be zero
            }
            byte[] tmp = new byte[i * 3 + 2];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            tmp[encodedIndex++] = (byte) ((f1 << 2) | (f2 >> 4));
            tmp[encodedIndex] = (byte) (((f2 & 0xf) << 4) | ((f3 >> 2) & 0xf));
            return tmp;
        } else {
            return null;// an error like "c[Pad]t" all PAD
        }
    }

    public static int discardWhitespace(char[] s) {
        if (s == null) {
            return 0;
        }
        int j = 0;
        for (int i = 0, length = s.length; i < length; i++) {
            if (!isWhitespace(s[i])) {
                s[j++] = s[i];
            }
        }
        return j;
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }

    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }
}
