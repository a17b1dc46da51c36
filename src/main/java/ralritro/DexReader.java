package ralritro;

import java.io.EOFException;

/**
 * Decodes Dalvik instructions from code units (dx's InstructionReader) and hands each to a
 * ChainedEventSink with its registers, index, absolute branch target and literal.
 */
public final class DexReader {
    private final ShortArraySource in;

    public DexReader(ShortArraySource in) {
        this.in = in;
    }

    private static int nibble(int unit, int shift) {
        return (unit >> shift) & 0xf;
    }

    public void accept(ChainedEventSink visitor) throws EOFException {
        ShortArraySource in = new ShortArraySource(this.in.data);
        while (in.exhausted()) {
            int pos = in.position();
            int unit = in.readUnsignedShort();
            int opcode = unit & 0xff;
            if (opcode == 0 && unit != 0) {
                readPayload(in, pos, unit, visitor);
                continue;
            }
            int aa = (unit >> 8) & 0xff;
            int indexType = DexOpcodes.indexType(opcode);
            switch (DexOpcodes.format(opcode)) {
                case DexOpcodes.F10X:
                    visitor.visitInstruction(pos, opcode, 0, indexType, 0, 0L);
                    break;
                case DexOpcodes.F12X:
                    visitor.visitInstructionWithTwoArgs(pos, opcode, 0, indexType, 0, 0L, nibble(unit, 8),
                            nibble(unit, 12));
                    break;
                case DexOpcodes.F11N:
                    visitor.visitInstructionWithArg(pos, opcode, 0, indexType, 0, (long) (((short) unit) >> 12),
                            nibble(unit, 8));
                    break;
                case DexOpcodes.F11X:
                    visitor.visitInstructionWithArg(pos, opcode, 0, indexType, 0, 0L, aa);
                    break;
                case DexOpcodes.F10T:
                    visitor.visitInstruction(pos, opcode, 0, indexType, pos + (byte) aa, 0L);
                    break;
                case DexOpcodes.F20T:
                    visitor.visitInstruction(pos, opcode, 0, indexType, pos + (short) in.readUnsignedShort(), 0L);
                    break;
                case DexOpcodes.F22X:
                    visitor.visitInstructionWithTwoArgs(pos, opcode, 0, indexType, 0, 0L, aa, in.readUnsignedShort());
                    break;
                case DexOpcodes.F21T:
                    visitor.visitInstructionWithArg(pos, opcode, 0, indexType, pos + (short) in.readUnsignedShort(),
                            0L, aa);
                    break;
                case DexOpcodes.F21S:
                    visitor.visitInstructionWithArg(pos, opcode, 0, indexType, 0, (short) in.readUnsignedShort(), aa);
                    break;
                case DexOpcodes.F21H: {
                    long high = (short) in.readUnsignedShort();
                    long literal = opcode == 0x15 ? high << 16 : high << 48;
                    visitor.visitInstructionWithArg(pos, opcode, 0, indexType, 0, literal, aa);
                    break;
                }
                case DexOpcodes.F21C:
                    visitor.visitInstructionWithArg(pos, opcode, in.readUnsignedShort(), indexType, 0, 0L, aa);
                    break;
                case DexOpcodes.F23X: {
                    int bc = in.readUnsignedShort();
                    visitor.visitInstructionWithThreeArgs(pos, opcode, 0, indexType, 0, 0L, aa, bc & 0xff, bc >> 8);
                    break;
                }
                case DexOpcodes.F22B: {
                    int bc = in.readUnsignedShort();
                    visitor.visitInstructionWithTwoArgs(pos, opcode, 0, indexType, 0, (byte) (bc >> 8), aa, bc & 0xff);
                    break;
                }
                case DexOpcodes.F22T:
                    visitor.visitInstructionWithTwoArgs(pos, opcode, 0, indexType, pos + (short) in.readUnsignedShort(),
                            0L, nibble(unit, 8), nibble(unit, 12));
                    break;
                case DexOpcodes.F22S:
                    visitor.visitInstructionWithTwoArgs(pos, opcode, 0, indexType, 0, (short) in.readUnsignedShort(),
                            nibble(unit, 8), nibble(unit, 12));
                    break;
                case DexOpcodes.F22C:
                    visitor.visitInstructionWithTwoArgs(pos, opcode, in.readUnsignedShort(), indexType, 0, 0L,
                            nibble(unit, 8), nibble(unit, 12));
                    break;
                case DexOpcodes.F30T:
                    visitor.visitInstruction(pos, opcode, 0, indexType, pos + in.readInt(), 0L);
                    break;
                case DexOpcodes.F32X:
                    visitor.visitInstructionWithTwoArgs(pos, opcode, 0, indexType, 0, 0L, in.readUnsignedShort(),
                            in.readUnsignedShort());
                    break;
                case DexOpcodes.F31I:
                    visitor.visitInstructionWithArg(pos, opcode, 0, indexType, 0, in.readInt(), aa);
                    break;
                case DexOpcodes.F31T:
                    visitor.visitInstructionWithArg(pos, opcode, 0, indexType, pos + in.readInt(), 0L, aa);
                    break;
                case DexOpcodes.F31C:
                    visitor.visitInstructionWithArg(pos, opcode, in.readInt(), indexType, 0, 0L, aa);
                    break;
                case DexOpcodes.F35C:
                case DexOpcodes.F45CC: {
                    int index = in.readUnsignedShort();
                    int regs = in.readUnsignedShort();
                    long proto = DexOpcodes.format(opcode) == DexOpcodes.F45CC ? in.readUnsignedShort() : 0L;
                    visitRegisters(visitor, pos, opcode, index, indexType, proto, nibble(unit, 12), regs & 0xf,
                            nibble(regs, 4), nibble(regs, 8), nibble(regs, 12), nibble(unit, 8));
                    break;
                }
                case DexOpcodes.F3RC:
                case DexOpcodes.F4RCC: {
                    int index = in.readUnsignedShort();
                    int first = in.readUnsignedShort();
                    long proto = DexOpcodes.format(opcode) == DexOpcodes.F4RCC ? in.readUnsignedShort() : 0L;
                    visitor.visitInstructionWide(pos, opcode, index, indexType, 0, proto, first, aa);
                    break;
                }
                case DexOpcodes.F51L:
                    visitor.visitInstructionWithArg(pos, opcode, 0, indexType, 0, in.readLong(), aa);
                    break;
                default:
                    throw new DexFormatException("unknown format of opcode 0x" + Integer.toHexString(opcode));
            }
        }
    }

    private static void visitRegisters(ChainedEventSink visitor, int pos, int opcode, int index, int indexType,
            long literal, int count, int c, int d, int e, int f, int g) {
        switch (count) {
            case 0:
                visitor.visitInstruction(pos, opcode, index, indexType, 0, literal);
                break;
            case 1:
                visitor.visitInstructionWithArg(pos, opcode, index, indexType, 0, literal, c);
                break;
            case 2:
                visitor.visitInstructionWithTwoArgs(pos, opcode, index, indexType, 0, literal, c, d);
                break;
            case 3:
                visitor.visitInstructionWithThreeArgs(pos, opcode, index, indexType, 0, literal, c, d, e);
                break;
            case 4:
                visitor.visitInstructionWithFourArgs(pos, opcode, index, indexType, 0, literal, c, d, e, f);
                break;
            case 5:
                visitor.visitInstructionWithFiveArgs(pos, opcode, index, indexType, 0, literal, c, d, e, f, g);
                break;
            default:
                throw new DexFormatException("bad register count " + count + " at " + pos);
        }
    }

    private static void readPayload(ShortArraySource in, int pos, int unit, ChainedEventSink visitor)
            throws EOFException {
        switch (unit) {
            case DexOpcodes.PACKED_SWITCH_PAYLOAD: {
                int size = in.readUnsignedShort();
                int firstKey = in.readInt();
                int[] targets = new int[size];
                for (int i = 0; i < size; i++) {
                    targets[i] = in.readInt();
                }
                visitor.visitPackedSwitchPayload(pos, unit, firstKey, targets);
                break;
            }
            case DexOpcodes.SPARSE_SWITCH_PAYLOAD: {
                int size = in.readUnsignedShort();
                int[] keys = new int[size];
                int[] targets = new int[size];
                for (int i = 0; i < size; i++) {
                    keys[i] = in.readInt();
                }
                for (int i = 0; i < size; i++) {
                    targets[i] = in.readInt();
                }
                visitor.visitSparseSwitchPayload(pos, unit, keys, targets);
                break;
            }
            case DexOpcodes.FILL_ARRAY_DATA_PAYLOAD: {
                int elementWidth = in.readUnsignedShort();
                int size = in.readInt();
                byte[] data = new byte[size * elementWidth];
                for (int i = 0; i < data.length; i += 2) {
                    int value = in.readUnsignedShort();
                    data[i] = (byte) value;
                    if (i + 1 < data.length) {
                        data[i + 1] = (byte) (value >> 8);
                    }
                }
                visitor.visitFillArrayDataPayload(pos, unit, data, size, elementWidth);
                break;
            }
            default:
                // a nop whose high byte isn't zero: read as a nop
                visitor.visitInstruction(pos, 0, 0, DexOpcodes.INDEX_NONE, 0, 0L);
                break;
        }
    }
}
