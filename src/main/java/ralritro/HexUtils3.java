package ralritro;

public final class HexUtils3 {

    public static String toHex64(long value) {
        char[] buffer = new char[16];
        for (int i = 0; i < 16; i++) {
            buffer[15 - i] = Character.forDigit((int) value & 0xF, 16);
            value >>= 4;
        }
        return new String(buffer);
    }

    public static String toHex16(int value) {
        char[] buffer = new char[4];
        for (int i = 0; i < 4; i++) {
            buffer[3 - i] = Character.forDigit(value & 0xF, 16);
            value >>= 4;
        }
        return new String(buffer);
    }

    public static String toHex32(int value) {
        char[] buffer = new char[8];
        for (int i = 0; i < 8; i++) {
            buffer[7 - i] = Character.forDigit(value & 0xF, 16);
            value >>= 4;
        }
        return new String(buffer);
    }

    public static String toHexAuto(int value) {
        if ((value & 0xFFFF) == value) {
            return toHex16(value);
        } else {
            return toHex32(value);
        }
    }

    public static String toHexDigit(int index) {
        char[] buffer = new char[1];
        buffer[0] = Character.forDigit(index & 0xF, 16);
        return new String(buffer);
    }

    public static String toSignedHex(int value) {
        char[] buffer = new char[9];
        if (value < 0) {
            buffer[0] = '-';
            value = -value;
        } else {
            buffer[0] = '+';
        }
        for (int i = 0; i < 8; i++) {
            buffer[8 - i] = Character.forDigit(value & 0xF, 16);
            value >>= 4;
        }
        return new String(buffer);
    }
}
