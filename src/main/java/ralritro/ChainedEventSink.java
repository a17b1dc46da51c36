package ralritro;

/**
 * Receives decoded Dalvik instructions (dx's InstructionVisitor), one call per instruction by how
 * many registers it names, and passes each on to the next sink, if any. Branch targets are code
 * addresses; payload instructions have the pseudo-opcodes 0x100 (packed switch), 0x200 (sparse
 * switch) and 0x300 (fill-array-data), their switch targets relative to the switch instruction.
 */
public class ChainedEventSink {
    private final ChainedEventSink next;

    public ChainedEventSink(ChainedEventSink next) {
        this.next = next;
    }

    public void visitInstruction(int position, int opcode, int index, int indexType, int target, long literal) {
        if (next != null) {
            next.visitInstruction(position, opcode, index, indexType, target, literal);
        }
    }

    public void visitInstructionWithArg(int position, int opcode, int index, int indexType, int target,
            long literal, int a) {
        if (next != null) {
            next.visitInstructionWithArg(position, opcode, index, indexType, target, literal, a);
        }
    }

    public void visitInstructionWithTwoArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b) {
        if (next != null) {
            next.visitInstructionWithTwoArgs(position, opcode, index, indexType, target, literal, a, b);
        }
    }

    public void visitInstructionWithThreeArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b, int c) {
        if (next != null) {
            next.visitInstructionWithThreeArgs(position, opcode, index, indexType, target, literal, a, b, c);
        }
    }

    public void visitInstructionWithFourArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b, int c, int d) {
        if (next != null) {
            next.visitInstructionWithFourArgs(position, opcode, index, indexType, target, literal, a, b, c, d);
        }
    }

    public void visitInstructionWithFiveArgs(int position, int opcode, int index, int indexType, int target,
            long literal, int a, int b, int c, int d, int e) {
        if (next != null) {
            next.visitInstructionWithFiveArgs(position, opcode, index, indexType, target, literal, a, b, c, d, e);
        }
    }

    /** A register-range instruction: {@code registerCount} registers from {@code a}. */
    public void visitInstructionWide(int position, int opcode, int index, int indexType, int target, long literal,
            int a, int registerCount) {
        if (next != null) {
            next.visitInstructionWide(position, opcode, index, indexType, target, literal, a, registerCount);
        }
    }

    public void visitPackedSwitchPayload(int position, int opcode, int firstKey, int[] targets) {
        if (next != null) {
            next.visitPackedSwitchPayload(position, opcode, firstKey, targets);
        }
    }

    public void visitSparseSwitchPayload(int position, int opcode, int[] keys, int[] targets) {
        if (next != null) {
            next.visitSparseSwitchPayload(position, opcode, keys, targets);
        }
    }

    /** A fill-array-data payload: {@code size} elements of {@code elementWidth} bytes in {@code data}. */
    public void visitFillArrayDataPayload(int position, int opcode, byte[] data, int size, int elementWidth) {
        if (next != null) {
            next.visitFillArrayDataPayload(position, opcode, data, size, elementWidth);
        }
    }
}
