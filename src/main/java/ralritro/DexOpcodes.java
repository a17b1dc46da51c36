package ralritro;

/**
 * Dalvik instruction formats and index kinds by opcode (the dex format's instruction table), and
 * the size in code units of each format.
 */
public final class DexOpcodes {
    public static final int F10X = 0, F12X = 1, F11N = 2, F11X = 3, F10T = 4, F20T = 5, F22X = 6, F21T = 7,
            F21S = 8, F21H = 9, F21C = 10, F23X = 11, F22B = 12, F22T = 13, F22S = 14, F22C = 15, F30T = 16,
            F32X = 17, F31I = 18, F31T = 19, F31C = 20, F35C = 21, F3RC = 22, F51L = 23, F45CC = 24, F4RCC = 25;

    /** Index kinds, as DexRewriter maps them. */
    public static final int INDEX_NONE = 1, INDEX_STRING = 2, INDEX_FIELD = 3, INDEX_METHOD = 4, INDEX_TYPE = 5,
            INDEX_PROTO = 6, INDEX_CALL_SITE = 7, INDEX_METHOD_HANDLE = 8;

    public static final int PACKED_SWITCH_PAYLOAD = 0x100;
    public static final int SPARSE_SWITCH_PAYLOAD = 0x200;
    public static final int FILL_ARRAY_DATA_PAYLOAD = 0x300;

    public static final int CONST_STRING = 0x1a;
    public static final int CONST_STRING_JUMBO = 0x1b;
    public static final int GOTO = 0x28;
    public static final int GOTO_16 = 0x29;
    public static final int GOTO_32 = 0x2a;
    public static final int PACKED_SWITCH = 0x2b;
    public static final int SPARSE_SWITCH = 0x2c;

    private static final int[] UNITS = {1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 5, 4, 4};

    private static final int[] FORMAT = new int[256];
    private static final int[] INDEX = new int[256];

    private static void set(int from, int to, int format, int index) {
        for (int op = from; op <= to; op++) {
            FORMAT[op] = format;
            INDEX[op] = index;
        }
    }

    static {
        set(0x00, 0xff, F10X, INDEX_NONE); // nop, return-void and the unused opcodes
        set(0x01, 0x01, F12X, INDEX_NONE);
        set(0x02, 0x02, F22X, INDEX_NONE);
        set(0x03, 0x03, F32X, INDEX_NONE);
        set(0x04, 0x04, F12X, INDEX_NONE);
        set(0x05, 0x05, F22X, INDEX_NONE);
        set(0x06, 0x06, F32X, INDEX_NONE);
        set(0x07, 0x07, F12X, INDEX_NONE);
        set(0x08, 0x08, F22X, INDEX_NONE);
        set(0x09, 0x09, F32X, INDEX_NONE);
        set(0x0a, 0x0d, F11X, INDEX_NONE);
        set(0x0f, 0x11, F11X, INDEX_NONE);
        set(0x12, 0x12, F11N, INDEX_NONE);
        set(0x13, 0x13, F21S, INDEX_NONE);
        set(0x14, 0x14, F31I, INDEX_NONE);
        set(0x15, 0x15, F21H, INDEX_NONE);
        set(0x16, 0x16, F21S, INDEX_NONE);
        set(0x17, 0x17, F31I, INDEX_NONE);
        set(0x18, 0x18, F51L, INDEX_NONE);
        set(0x19, 0x19, F21H, INDEX_NONE);
        set(0x1a, 0x1a, F21C, INDEX_STRING);
        set(0x1b, 0x1b, F31C, INDEX_STRING);
        set(0x1c, 0x1c, F21C, INDEX_TYPE);
        set(0x1d, 0x1e, F11X, INDEX_NONE);
        set(0x1f, 0x1f, F21C, INDEX_TYPE);
        set(0x20, 0x20, F22C, INDEX_TYPE);
        set(0x21, 0x21, F12X, INDEX_NONE);
        set(0x22, 0x22, F21C, INDEX_TYPE);
        set(0x23, 0x23, F22C, INDEX_TYPE);
        set(0x24, 0x24, F35C, INDEX_TYPE);
        set(0x25, 0x25, F3RC, INDEX_TYPE);
        set(0x26, 0x26, F31T, INDEX_NONE);
        set(0x27, 0x27, F11X, INDEX_NONE);
        set(0x28, 0x28, F10T, INDEX_NONE);
        set(0x29, 0x29, F20T, INDEX_NONE);
        set(0x2a, 0x2a, F30T, INDEX_NONE);
        set(0x2b, 0x2c, F31T, INDEX_NONE);
        set(0x2d, 0x31, F23X, INDEX_NONE);
        set(0x32, 0x37, F22T, INDEX_NONE);
        set(0x38, 0x3d, F21T, INDEX_NONE);
        set(0x44, 0x51, F23X, INDEX_NONE);
        set(0x52, 0x5f, F22C, INDEX_FIELD);
        set(0x60, 0x6d, F21C, INDEX_FIELD);
        set(0x6e, 0x72, F35C, INDEX_METHOD);
        set(0x74, 0x78, F3RC, INDEX_METHOD);
        set(0x7b, 0x8f, F12X, INDEX_NONE);
        set(0x90, 0xaf, F23X, INDEX_NONE);
        set(0xb0, 0xcf, F12X, INDEX_NONE);
        set(0xd0, 0xd7, F22S, INDEX_NONE);
        set(0xd8, 0xe2, F22B, INDEX_NONE);
        set(0xfa, 0xfa, F45CC, INDEX_METHOD);
        set(0xfb, 0xfb, F4RCC, INDEX_METHOD);
        set(0xfc, 0xfc, F35C, INDEX_CALL_SITE);
        set(0xfd, 0xfd, F3RC, INDEX_CALL_SITE);
        set(0xfe, 0xfe, F21C, INDEX_METHOD_HANDLE);
        set(0xff, 0xff, F21C, INDEX_PROTO);
    }

    private DexOpcodes() {
    }

    public static int format(int opcode) {
        return FORMAT[opcode & 0xff];
    }

    public static int indexType(int opcode) {
        return INDEX[opcode & 0xff];
    }

    /** Code units of an instruction of this opcode (not of payloads). */
    public static int units(int opcode) {
        return UNITS[format(opcode)];
    }

    /** Code units of a payload, from its contents. */
    public static int payloadUnits(int opcode, int count, int elementWidth) {
        switch (opcode) {
            case PACKED_SWITCH_PAYLOAD:
                return 4 + count * 2;
            case SPARSE_SWITCH_PAYLOAD:
                return 2 + count * 4;
            default:
                return 4 + (count * elementWidth + 1) / 2;
        }
    }
}
