package ralritro;

import java.io.PrintStream;

public class HexFormatter {
    public static final char[] hexDigits;
    public static final String lineSeparator;
    public static final int lineSeparatorLength;
    public static final char[] spaces;

    static {
        String property = System.getProperty("line.separator");
        lineSeparator = property;
        lineSeparatorLength = property.length();
        spaces = new char[]{' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
                ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
                ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' '};
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    public static void dump(PrintStream printStream, byte[] data, int offset, int length) {
        int index = 0;
        if (length == 0) {
            return;
        }
        int remainder = length % 16;
        int fullRows = length / 16;
        // each row: 5 offset digits, ':', 16 x " XX", two spaces, '|', 16 chars, '|', line separator
        char[] buffer = new char[(lineSeparatorLength + 74) * (remainder != 0 ? fullRows + 1 : fullRows)];
        char[] asciiColumn = new char[16];
        int rowStart = 0;
        do {
            writeHexDigits(index, buffer, rowStart, 5);
            int colonPos = rowStart + 5;
            int cursor = colonPos + 1;
            buffer[colonPos] = ':';
            do {
                if (index == length) {
                    int missing = 16 - remainder;
                    char[] padding = spaces;
                    int padLength = missing * 3;
                    System.arraycopy(padding, 0, buffer, cursor, padLength);
                    cursor += padLength;
                    System.arraycopy(padding, 0, asciiColumn, remainder, missing);
                    break;
                }
                int hexPos = cursor + 1;
                buffer[cursor] = ' ';
                int value = data[offset + index] & 255;
                writeHexDigits(value, buffer, hexPos, 2);
                cursor = hexPos + 2;
                if (value < 0 || Character.isISOControl((char) value)) {
                    asciiColumn[index % 16] = '.';
                } else {
                    asciiColumn[index % 16] = (char) value;
                }
                index++;
            } while (index % 16 != 0);
            int secondSpacePos = cursor + 1;
            buffer[cursor] = ' ';
            int openBarPos = secondSpacePos + 1;
            buffer[secondSpacePos] = ' ';
            int asciiStart = openBarPos + 1;
            buffer[openBarPos] = '|';
            System.arraycopy(asciiColumn, 0, buffer, asciiStart, 16);
            int closeBarPos = asciiStart + 16;
            int separatorPos = closeBarPos + 1;
            buffer[closeBarPos] = '|';
            String separator = lineSeparator;
            int separatorLength = lineSeparatorLength;
            separator.getChars(0, separatorLength, buffer, separatorPos);
            rowStart = separatorLength + separatorPos;
        } while (index < length);
        printStream.println(buffer);
    }

    public static String formatHex(int value, int length) {
        char[] chars = new char[length];
        writeHexDigits(value, chars, 0, length);
        return new String(chars);
    }

    public static String bytesToHex(byte[] bytes, int offset, int length) {
        char[] chars = new char[length];
        int byteCount = length % 2 == 0 ? length / 2 : (length / 2) + 1;
        int pos = 0;
        for (int b = 0; b < byteCount; b++) {
            int next = pos + 1;
            char[] digits = hexDigits;
            chars[pos] = digits[(bytes[b] >> 4) & 15];
            if (next == length) {
                break;
            }
            pos = next + 1;
            chars[next] = digits[bytes[b] & 15];
        }
        return new String(chars);
    }

    public static void writeHexDigits(int value, char[] buffer, int start, int count) {
        for (; count > 0; count--) {
            int pos = (start + count) - 1;
            if (pos < buffer.length) {
                buffer[pos] = hexDigits[value & 15];
            }
            if (value != 0) {
                value >>>= 4;
            }
        }
    }
}
