package ralritro;

/**
 * Encodes Dalvik instructions into code units (dx's InstructionWriter), at the addresses the
 * DexCollector worked out: branch offsets are recomputed between new addresses, const-string with
 * a wide index is written as const-string/jumbo and payloads start on even addresses.
 */
public final class DexSink extends ChainedEventSink {
    private final ShortArrayWriter out;
    private final DexCollector collector;

    public DexSink(ShortArrayWriter out, DexCollector collector) {
        super(null);
        this.out = out;
        this.collector = collector;
    }

    private static short unit(int opcode, int high) {
        return (short) (opcode | (high << 8));
    }

    private static short nibbles(int opcode, int a, int b) {
        return (short) (opcode | (a << 8) | (b << 12));
    }

    /** The branch offset from this instruction to {@code target}, both at their new addresses. */
    private int relative(int target) {
        return collector.getPromotedAddress(target) - out.cursor();
    }

    private static int checkFits(int value, int bits, int position) {
        if (bits == 8 ? value != (byte) value : value != (short) value) {
            throw new DexFormatException("Target out of range at " + position + ": " + value);
        }
        return value;
    }

    private void writeInt(int value) {
        out.writeShort((short) value);
        out.writeShort((short) (value >> 16));
    }

    private static int checkIndex16(int index, int position) {
        if ((index & ~0xffff) != 0) {
            throw new DexFormatException("Index too wide at " + position + ": " + index);
        }
        return index;
    }

    /** Writes an instruction of any format; registers as the reader gave them (range: a = first, b = count). */
    private void write(int position, int opcode, int index, int target, long literal, int count, int a, int b,
            int c, int d, int e) {
        switch (DexOpcodes.format(opcode)) {
            case DexOpcodes.F10X:
                out.writeShort((short) opcode);
                break;
            case DexOpcodes.F12X:
                out.writeShort(nibbles(opcode, a, b));
                break;
            case DexOpcodes.F11N:
                out.writeShort(nibbles(opcode, a, (int) literal & 0xf));
                break;
            case DexOpcodes.F11X:
                out.writeShort(unit(opcode, a));
                break;
            case DexOpcodes.F10T:
            case DexOpcodes.F20T:
            case DexOpcodes.F30T: {
                int rel = relative(target);
                switch (collector.getGotoUnits(position)) {
                    case 1:
                        out.writeShort(unit(DexOpcodes.GOTO, checkFits(rel, 8, position) & 0xff));
                        break;
                    case 2:
                        out.writeShort((short) DexOpcodes.GOTO_16);
                        out.writeShort((short) checkFits(rel, 16, position));
                        break;
                    default:
                        out.writeShort((short) DexOpcodes.GOTO_32);
                        writeInt(rel);
                        break;
                }
                break;
            }
            case DexOpcodes.F22X:
                out.writeShort(unit(opcode, a));
                out.writeShort((short) b);
                break;
            case DexOpcodes.F21T: {
                int rel = relative(target);
                out.writeShort(unit(opcode, a));
                out.writeShort((short) checkFits(rel, 16, position));
                break;
            }
            case DexOpcodes.F21S:
                out.writeShort(unit(opcode, a));
                out.writeShort((short) literal);
                break;
            case DexOpcodes.F21H:
                out.writeShort(unit(opcode, a));
                out.writeShort((short) (opcode == 0x15 ? literal >> 16 : literal >> 48));
                break;
            case DexOpcodes.F21C:
                if (opcode == DexOpcodes.CONST_STRING && (index & ~0xffff) != 0) {
                    out.writeShort(unit(DexOpcodes.CONST_STRING_JUMBO, a));
                    writeInt(index);
                } else {
                    out.writeShort(unit(opcode, a));
                    out.writeShort((short) checkIndex16(index, position));
                }
                break;
            case DexOpcodes.F23X:
                out.writeShort(unit(opcode, a));
                out.writeShort((short) (b | (c << 8)));
                break;
            case DexOpcodes.F22B:
                out.writeShort(unit(opcode, a));
                out.writeShort((short) (b | (((int) literal & 0xff) << 8)));
                break;
            case DexOpcodes.F22T: {
                int rel = relative(target);
                out.writeShort(nibbles(opcode, a, b));
                out.writeShort((short) checkFits(rel, 16, position));
                break;
            }
            case DexOpcodes.F22S:
                out.writeShort(nibbles(opcode, a, b));
                out.writeShort((short) literal);
                break;
            case DexOpcodes.F22C:
                out.writeShort(nibbles(opcode, a, b));
                out.writeShort((short) checkIndex16(index, position));
                break;
            case DexOpcodes.F32X:
                out.writeShort((short) opcode);
                out.writeShort((short) a);
                out.writeShort((short) b);
                break;
            case DexOpcodes.F31I:
                out.writeShort(unit(opcode, a));
                writeInt((int) literal);
                break;
            case DexOpcodes.F31T: {
                int rel = relative(target);
                out.writeShort(unit(opcode, a));
                writeInt(rel);
                break;
            }
            case DexOpcodes.F31C:
                out.writeShort(unit(opcode, a));
                writeInt(index);
                break;
            case DexOpcodes.F35C:
            case DexOpcodes.F45CC:
                out.writeShort(nibbles(opcode, e, count));
                out.writeShort((short) checkIndex16(index, position));
                out.writeShort((short) (a | (b << 4) | (c << 8) | (d << 12)));
                if (DexOpcodes.format(opcode) == DexOpcodes.F45CC) {
                    out.writeShort((short) literal);
                }
                break;
            case DexOpcodes.F3RC:
            case DexOpcodes.F4RCC:
                out.writeShort(unit(opcode, b));
                out.writeShort((short) checkIndex16(index, position));
                out.writeShort((short) a);
                if (DexOpcodes.format(opcode) == DexOpcodes.F4RCC) {
                    out.writeShort((short) literal);
                }
                break;
            case DexOpcodes.F51L:
                out.writeShort(unit(opcode, a));
                out.writeLong(literal);
                break;
            default:
                throw new DexFormatException("unknown format of opcode 0x" + Integer.toHexString(opcode));
        }
    }

    /** Instructions with no register, or with register lists of zero registers. */
    @Override
    public void visitInstruction(int position, int opcode, int index, int indexType, int target, long literal) {
        write(position, opcode, index, target, literal, 0, 0, 0, 0, 0, 0);
    }

    @Override
    public void visitInstructionWithArg(int position, int opcode, int index, int indexType, int target,
            long literal, int a) {
        write(position, opcode, index, target, literal, 1, a, 0, 0, 0, 0);
    }

    @Override
    public void visitInstructionWithTwoArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b) {
        write(position, opcode, index, target, literal, 2, a, b, 0, 0, 0);
    }

    @Override
    public void visitInstructionWithThreeArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b, int c) {
        write(position, opcode, index, target, literal, 3, a, b, c, 0, 0);
    }

    @Override
    public void visitInstructionWithFourArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b, int c, int d) {
        write(position, opcode, index, target, literal, 4, a, b, c, d, 0);
    }

    @Override
    public void visitInstructionWithFiveArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b, int c, int d, int e) {
        write(position, opcode, index, target, literal, 5, a, b, c, d, e);
    }

    @Override
    public void visitInstructionWide(int position, int opcode, int index, int indexType, int target, long literal,
            int a, int registerCount) {
        write(position, opcode, index, target, literal, registerCount, a, registerCount, 0, 0, 0);
    }

    private void alignPayload() {
        if ((out.cursor() & 1) != 0) {
            out.writeShort((short) 0); // nop
        }
    }

    /** Switch targets are relative to the switch instruction; recomputed between new addresses. */
    private int[] switchTargets(int position, int[] targets) {
        int switchAddress = collector.getSwitchOf(position);
        if (switchAddress < 0) {
            return targets;
        }
        int promotedSwitch = collector.getPromotedAddress(switchAddress);
        int[] result = new int[targets.length];
        for (int i = 0; i < targets.length; i++) {
            result[i] = collector.getPromotedAddress(switchAddress + targets[i]) - promotedSwitch;
        }
        return result;
    }

    @Override
    public void visitPackedSwitchPayload(int position, int opcode, int firstKey, int[] targets) {
        alignPayload();
        out.writeShort((short) opcode);
        out.writeShort((short) targets.length);
        writeInt(firstKey);
        for (int target : switchTargets(position, targets)) {
            writeInt(target);
        }
    }

    @Override
    public void visitSparseSwitchPayload(int position, int opcode, int[] keys, int[] targets) {
        alignPayload();
        out.writeShort((short) opcode);
        out.writeShort((short) targets.length);
        for (int key : keys) {
            writeInt(key);
        }
        for (int target : switchTargets(position, targets)) {
            writeInt(target);
        }
    }

    @Override
    public void visitFillArrayDataPayload(int position, int opcode, byte[] data, int size, int elementWidth) {
        alignPayload();
        out.writeShort((short) opcode);
        out.writeShort((short) elementWidth);
        writeInt(size);
        out.writeBytes(data);
    }
}
