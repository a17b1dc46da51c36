package ralritro;

import java.io.EOFException;

public final class DexRewriter {

    public final IndexMapBase options;

    public DexRewriter(IndexMapBase options) {
        this.options = options;
    }

    public short[] rewrite(short[] in) throws DexFormatException {
        ShortArrayWriter out = new ShortArrayWriter(in.length);
        DexCollector collector = new DexCollector();
        DexSink out2 = new DexSink(out, collector);
        DexReader in2 = new DexReader(new ShortArraySource(in));
        try {
            in2.accept(new RemappingVisitor(collector));
            in2.accept(new RemappingVisitor(out2));
            return out.toArray();
        } catch (EOFException e) {
            throw new DexFormatException(e);
        }
    }

    public final class RemappingVisitor extends ChainedEventSink {

        public RemappingVisitor(ChainedEventSink next) {
            super(next);
        }

        @Override
        public void visitInstruction(int position, int opcode, int index, int indexType, int target,
                long literal) {
            index = remapOperand(index, indexType);
            super.visitInstruction(position, opcode, index, indexType, target, literal);
        }

        @Override
        public void visitInstructionWide(int position, int opcode, int index, int indexType,
                int index2, long literal, int target0, int target1) {
            index = remapOperand(index, indexType);
            super.visitInstructionWide(position, opcode, index, indexType, index2, literal,
                    target0, target1);
        }

        @Override
        public void visitInstructionWithArg(int position, int opcode, int index, int indexType,
                int index2, long literal, int arg0) {
            index = remapOperand(index, indexType);
            super.visitInstructionWithArg(position, opcode, index, indexType, index2, literal, arg0);
        }

        @Override
        public void visitInstructionWithThreeArgs(int position, int opcode, int index, int indexType,
                int index2, long literal, int arg0, int arg1, int arg2) {
            index = remapOperand(index, indexType);
            super.visitInstructionWithThreeArgs(position, opcode, index, indexType, index2,
                    literal, arg0, arg1, arg2);
        }

        @Override
        public void visitInstructionWithFourArgs(int position, int opcode, int index, int indexType,
                int index2, long literal, int arg0, int arg1, int arg2, int arg3) {
            index = remapOperand(index, indexType);
            super.visitInstructionWithFourArgs(position, opcode, index, indexType, index2, literal,
                    arg0, arg1, arg2, arg3);
        }

        @Override
        public void visitInstructionWithFiveArgs(int position, int opcode, int index, int indexType,
                int index2, long literal, int arg0, int arg1, int arg2, int arg3, int arg4) {
            index = remapOperand(index, indexType);
            super.visitInstructionWithFiveArgs(position, opcode, index, indexType, index2, literal,
                    arg0, arg1, arg2, arg3, arg4);
        }

        @Override
        public void visitInstructionWithTwoArgs(int position, int opcode, int index, int indexType,
                int index2, long literal, int arg0, int arg1) {
            index = remapOperand(index, indexType);
            super.visitInstructionWithTwoArgs(position, opcode, index, indexType, index2, literal,
                    arg0, arg1);
        }

        public final int remapOperand(int index, int indexType) {
            switch (indexType) {
                case 2:
                    return DexRewriter.this.options.mapString(index);
                case 3:
                    return DexRewriter.this.options.mapField(index);
                case 4:
                    return DexRewriter.this.options.mapMethod(index);
                case 5:
                    return DexRewriter.this.options.mapType(index);
                default:
                    return index;
            }
        }
    }
}
