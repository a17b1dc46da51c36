package ralritro;

import java.util.HashMap;
import java.util.Map;

/**
 * The first pass over a method's instructions (dx's InstructionPromoter): works out where each
 * instruction lands once those that no longer fit their format are widened (const-string with an
 * index past 0xffff becomes const-string/jumbo, a goto whose offset doesn't fit grows) and payloads
 * are kept on even addresses. DexSink asks it for the new addresses.
 */
public final class DexCollector extends ChainedEventSink {
    private final Map<Integer, Integer> addressMap = new HashMap<>();
    private final Map<Integer, Integer> gotoUnits = new HashMap<>();
    private final Map<Integer, Integer> switchOfPayload = new HashMap<>();
    private int promotedAddress = 0;
    /** The address just past the last instruction read (a branch may point there). */
    private int endAddress = -1;

    public DexCollector() {
        super(null);
    }

    /** The new address of the instruction at {@code address}. */
    public int getPromotedAddress(int address) {
        Integer promoted = addressMap.get(address);
        if (promoted == null) {
            if (address == endAddress) {
                return promotedAddress;
            }
            throw new DexFormatException("Unknown address: " + address);
        }
        return promoted;
    }

    /** The code units the goto at {@code address} takes once written (1, 2 or 3). */
    public int getGotoUnits(int address) {
        return gotoUnits.get(address);
    }

    /** The address of the switch instruction whose payload is at {@code payloadAddress}, or -1. */
    public int getSwitchOf(int payloadAddress) {
        Integer address = switchOfPayload.get(payloadAddress);
        return address != null ? address : -1;
    }

    private void add(int address, int units) {
        addressMap.put(address, promotedAddress);
        promotedAddress += units;
        endAddress = Math.max(endAddress, address + units);
    }

    private void addInstruction(int position, int opcode, int index, int target) {
        int units = DexOpcodes.units(opcode);
        if (opcode == DexOpcodes.CONST_STRING && (index & ~0xffff) != 0) {
            units = 3;
        } else if (opcode == DexOpcodes.GOTO || opcode == DexOpcodes.GOTO_16 || opcode == DexOpcodes.GOTO_32) {
            int relative = target - position;
            if (opcode == DexOpcodes.GOTO_32 || relative != (short) relative) {
                units = 3;
            } else if (opcode == DexOpcodes.GOTO_16 || relative != (byte) relative) {
                units = 2;
            } else {
                units = 1;
            }
            gotoUnits.put(position, units);
        } else if (opcode == DexOpcodes.PACKED_SWITCH || opcode == DexOpcodes.SPARSE_SWITCH) {
            switchOfPayload.put(target, position);
        }
        add(position, units);
    }

    private void addPayload(int position, int units) {
        if ((promotedAddress & 1) != 0) {
            promotedAddress++; // a nop goes before it
        }
        add(position, units);
    }

    @Override
    public void visitInstruction(int position, int opcode, int index, int indexType, int target, long literal) {
        addInstruction(position, opcode, index, target);
    }

    @Override
    public void visitInstructionWithArg(int position, int opcode, int index, int indexType, int target,
            long literal, int a) {
        addInstruction(position, opcode, index, target);
    }

    @Override
    public void visitInstructionWithTwoArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b) {
        addInstruction(position, opcode, index, target);
    }

    @Override
    public void visitInstructionWithThreeArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b, int c) {
        addInstruction(position, opcode, index, target);
    }

    @Override
    public void visitInstructionWithFourArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b, int c, int d) {
        addInstruction(position, opcode, index, target);
    }

    @Override
    public void visitInstructionWithFiveArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b, int c, int d, int e) {
        addInstruction(position, opcode, index, target);
    }

    @Override
    public void visitInstructionWide(int position, int opcode, int index, int indexType, int target, long literal,
            int a, int registerCount) {
        addInstruction(position, opcode, index, target);
    }

    @Override
    public void visitPackedSwitchPayload(int position, int opcode, int firstKey, int[] targets) {
        addPayload(position, DexOpcodes.payloadUnits(opcode, targets.length, 0));
    }

    @Override
    public void visitSparseSwitchPayload(int position, int opcode, int[] keys, int[] targets) {
        addPayload(position, DexOpcodes.payloadUnits(opcode, targets.length, 0));
    }

    @Override
    public void visitFillArrayDataPayload(int position, int opcode, byte[] data, int size, int elementWidth) {
        addPayload(position, DexOpcodes.payloadUnits(opcode, size, elementWidth));
    }
}
