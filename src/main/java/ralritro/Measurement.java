package ralritro;

import java.util.Arrays;

/** A code_item (Tinker's Code): registers, instructions, try blocks and their catch handlers. */
public final class Measurement extends ConfigSpec.ConfigRef.IntKeyBase<Measurement> {
    public int registersSize;
    public int insSize;
    public int outsSize;
    public int debugInfoOffset;
    public short[] instructions;
    public Try[] tries;
    public CatchHandler[] catchHandlers;

    public Measurement(int offset, int registersSize, int insSize, int outsSize, int debugInfoOffset,
            short[] instructions, Try[] tries, CatchHandler[] catchHandlers) {
        super(offset);
        this.registersSize = registersSize;
        this.insSize = insSize;
        this.outsSize = outsSize;
        this.debugInfoOffset = debugInfoOffset;
        this.instructions = instructions;
        this.tries = tries;
        this.catchHandlers = catchHandlers;
    }

    @Override
    public int compareTo(Measurement other) {
        int res = IntCompare.compare(new int[] {registersSize, insSize, outsSize, debugInfoOffset},
                new int[] {other.registersSize, other.insSize, other.outsSize, other.debugInfoOffset});
        if (res != 0) {
            return res;
        }
        res = IntCompare.compare(instructions, other.instructions);
        if (res != 0) {
            return res;
        }
        res = IntCompare.compareArrays(tries, other.tries);
        return res != 0 ? res : IntCompare.compareArrays(catchHandlers, other.catchHandlers);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Measurement && compareTo((Measurement) obj) == 0;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(registersSize, insSize, outsSize, debugInfoOffset, instructions, tries, catchHandlers);
    }

    /** A try block: its code range and the index of its handler in catchHandlers. */
    public static final class Try implements Comparable<Try> {
        public final int startAddress;
        public final int instructionCount;
        public final int catchHandlerIndex;

        public Try(int startAddress, int instructionCount, int catchHandlerIndex) {
            this.startAddress = startAddress;
            this.instructionCount = instructionCount;
            this.catchHandlerIndex = catchHandlerIndex;
        }

        @Override
        public int compareTo(Try other) {
            return IntCompare.compare(new int[] {startAddress, instructionCount, catchHandlerIndex},
                    new int[] {other.startAddress, other.instructionCount, other.catchHandlerIndex});
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Try && compareTo((Try) obj) == 0;
        }

        @Override
        public int hashCode() {
            return HashUtil.hash(startAddress, instructionCount, catchHandlerIndex);
        }
    }

    /** A catch handler: caught types with their handler addresses, and the catch-all address (-1: none). */
    public static final class CatchHandler implements Comparable<CatchHandler> {
        public final int[] typeIndexes;
        public final int[] addresses;
        public final int catchAllAddress;
        /** Its offset in the code item's handler list. */
        public final int offset;

        public CatchHandler(int[] typeIndexes, int[] addresses, int catchAllAddress, int offset) {
            this.typeIndexes = typeIndexes;
            this.addresses = addresses;
            this.catchAllAddress = catchAllAddress;
            this.offset = offset;
        }

        @Override
        public int compareTo(CatchHandler other) {
            int res = IntCompare.compare(typeIndexes, other.typeIndexes);
            if (res != 0) {
                return res;
            }
            res = IntCompare.compare(addresses, other.addresses);
            return res != 0 ? res : IntCompare.compare(catchAllAddress, other.catchAllAddress);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof CatchHandler && compareTo((CatchHandler) obj) == 0;
        }

        @Override
        public int hashCode() {
            return HashUtil.hash(typeIndexes, addresses, catchAllAddress);
        }
    }
}
