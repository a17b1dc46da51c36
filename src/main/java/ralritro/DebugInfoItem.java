package ralritro;

import java.util.Arrays;

/** A debug_info_item (Tinker's DebugInfoItem): start line, parameter names and the state-machine bytes. */
public final class DebugInfoItem extends ConfigSpec.ConfigRef.IntKeyBase<DebugInfoItem> {
    public static final int DBG_END_SEQUENCE = 0x00;
    public static final int DBG_ADVANCE_PC = 0x01;
    public static final int DBG_ADVANCE_LINE = 0x02;
    public static final int DBG_START_LOCAL = 0x03;
    public static final int DBG_START_LOCAL_EXTENDED = 0x04;
    public static final int DBG_END_LOCAL = 0x05;
    public static final int DBG_RESTART_LOCAL = 0x06;
    public static final int DBG_SET_FILE = 0x09;

    public int lineStart;
    public int[] parameterNames;
    public byte[] infoSTM;

    public DebugInfoItem(int offset, int lineStart, int[] parameterNames, byte[] infoSTM) {
        super(offset);
        this.lineStart = lineStart;
        this.parameterNames = parameterNames;
        this.infoSTM = infoSTM;
    }

    /** Reads past the state-machine program, up to and with DBG_END_SEQUENCE. */
    public static void skipProgram(DexBuffer in) {
        while (true) {
            int opcode = in.readByte() & 0xff;
            switch (opcode) {
                case DBG_END_SEQUENCE:
                    return;
                case DBG_ADVANCE_PC:
                case DBG_END_LOCAL:
                case DBG_RESTART_LOCAL:
                case DBG_SET_FILE:
                    in.readUleb128();
                    break;
                case DBG_ADVANCE_LINE:
                    in.readSleb128();
                    break;
                case DBG_START_LOCAL:
                case DBG_START_LOCAL_EXTENDED:
                    in.readUleb128(); // register
                    in.readUleb128(); // name
                    in.readUleb128(); // type
                    if (opcode == DBG_START_LOCAL_EXTENDED) {
                        in.readUleb128(); // signature
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int compareTo(DebugInfoItem other) {
        if (lineStart != other.lineStart) {
            return IntCompare.compare(lineStart, other.lineStart);
        }
        int res = IntCompare.compare(parameterNames, other.parameterNames);
        return res != 0 ? res : IntCompare.compare(infoSTM, other.infoSTM);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DebugInfoItem && compareTo((DebugInfoItem) obj) == 0;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(lineStart, parameterNames, infoSTM);
    }
}
