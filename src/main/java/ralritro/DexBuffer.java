package ralritro;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A cursor over dex bytes (Tinker's DexDataBuffer and Dex.Section): little-endian ints, LEB128
 * values and whole section items, read or written at the current position. A cursor opened on a
 * section whose items are four-byte aligned skips (or, writing, zero-fills) to the next multiple
 * of four before each item; the patch file's cursor packs items without padding.
 */
public class DexBuffer {
    public static final int ENCODED_ARRAY = 0x1c;
    public static final int ENCODED_ANNOTATION = 0x1d;

    public final ByteBuffer data;
    public final boolean aligned;

    public DexBuffer(byte[] bytes, int position, boolean aligned) {
        this.data = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        this.data.position(position);
        this.aligned = aligned;
    }

    public int position() {
        return data.position();
    }

    public void position(int position) {
        data.position(position);
    }

    public void skip(int count) {
        data.position(data.position() + count);
    }

    /** Before an item of an aligned section: skips (reading) or zero-fills (writing) to a multiple of four. */
    private void alignItem(boolean fill) {
        if (!aligned) {
            return;
        }
        while ((data.position() & 3) != 0) {
            if (fill) {
                data.put((byte) 0);
            } else {
                skip(1);
            }
        }
    }

    // ---- primitives ----

    public byte readByte() {
        return data.get();
    }

    public short readShort() {
        return data.getShort();
    }

    public int readUnsignedShort() {
        return data.getShort() & 0xffff;
    }

    public int readInt() {
        return data.getInt();
    }

    public byte[] readBytes(int length) {
        byte[] result = new byte[length];
        data.get(result);
        return result;
    }

    public int readUleb128() {
        return VarIntReader.readVarUInt(this::readByte);
    }

    public int readUleb128p1() {
        return readUleb128() - 1;
    }

    public int readSleb128() {
        int result = 0;
        int shift = 0;
        int cur;
        do {
            cur = data.get() & 0xff;
            result |= (cur & 0x7f) << shift;
            shift += 7;
        } while ((cur & 0x80) != 0 && shift < 35);
        if ((cur & 0x80) != 0) {
            throw new DexFormatException("invalid LEB128 sequence");
        }
        if (shift < 32 && (cur & 0x40) != 0) {
            result |= -1 << shift;
        }
        return result;
    }

    public void writeByte(int b) {
        data.put((byte) b);
    }

    public void writeShort(short s) {
        data.putShort(s);
    }

    public void writeInt(int i) {
        data.putInt(i);
    }

    public void write(byte[] bytes) {
        data.put(bytes);
    }

    public void writeUleb128(int value) {
        int remaining = value >>> 7;
        while (remaining != 0) {
            data.put((byte) ((value & 0x7f) | 0x80));
            value = remaining;
            remaining >>>= 7;
        }
        data.put((byte) (value & 0x7f));
    }

    public void writeUleb128p1(int value) {
        writeUleb128(value + 1);
    }

    public void writeSleb128(int value) {
        int remaining = value >> 7;
        boolean hasMore = true;
        int end = ((value & Integer.MIN_VALUE) == 0) ? 0 : -1;
        while (hasMore) {
            hasMore = (remaining != end) || ((remaining & 1) != ((value >> 6) & 1));
            data.put((byte) ((value & 0x7f) | (hasMore ? 0x80 : 0)));
            value = remaining;
            remaining >>= 7;
        }
    }

    private byte[] bytesFrom(int start) {
        int end = data.position();
        byte[] result = new byte[end - start];
        data.position(start);
        data.get(result);
        return result;
    }

    // ---- encoded values (skipped to find an item's end) ----

    public void skipEncodedValue() {
        int header = data.get() & 0xff;
        int type = header & 0x1f;
        int arg = header >> 5;
        switch (type) {
            case ENCODED_ARRAY:
                skipEncodedArray();
                break;
            case ENCODED_ANNOTATION:
                skipEncodedAnnotation();
                break;
            case 0x1e: // null
            case 0x1f: // boolean
                break;
            default:
                skip(arg + 1);
                break;
        }
    }

    public void skipEncodedArray() {
        int size = readUleb128();
        for (int i = 0; i < size; i++) {
            skipEncodedValue();
        }
    }

    public void skipEncodedAnnotation() {
        readUleb128(); // type
        int size = readUleb128();
        for (int i = 0; i < size; i++) {
            readUleb128(); // name
            skipEncodedValue();
        }
    }

    // ---- section items ----

    public StringDataItem readStringData() {
        int off = data.position();
        int length = readUleb128();
        int start = data.position();
        while (data.get() != 0) {
            // up to the terminating zero
        }
        byte[] bytes = new byte[data.position() - 1 - start];
        System.arraycopy(data.array(), start, bytes, 0, bytes.length);
        return new StringDataItem(off, length, bytes);
    }

    public int writeStringData(StringDataItem item) {
        int off = data.position();
        writeUleb128(item.length);
        write(item.mutf8);
        writeByte(0);
        return off;
    }

    public UShortArray readTypeList() {
        alignItem(false);
        int off = data.position();
        int size = readInt();
        short[] types = new short[size];
        for (int i = 0; i < size; i++) {
            types[i] = readShort();
        }
        return new UShortArray(off, types);
    }

    public int writeTypeList(UShortArray item) {
        alignItem(true);
        int off = data.position();
        writeInt(item.storage.length);
        for (short type : item.storage) {
            writeShort(type);
        }
        return off;
    }

    /** proto_id_item: primary = shorty, secondary = return type, tertiary = parameters offset. */
    public SortKey readProtoId() {
        alignItem(false);
        int off = data.position();
        int shorty = readInt();
        int returnType = readInt();
        int parameters = readInt();
        return new SortKey(off, shorty, parameters, returnType);
    }

    public int writeProtoId(SortKey item) {
        alignItem(true);
        int off = data.position();
        writeInt(item.primary);
        writeInt(item.secondary);
        writeInt(item.tertiary);
        return off;
    }

    /** field_id_item / method_id_item: primary = class, tertiary = type or proto, secondary = name. */
    public SortKey readMemberId() {
        alignItem(false);
        int off = data.position();
        int declaringClass = readUnsignedShort();
        int typeOrProto = readUnsignedShort();
        int name = readInt();
        return new SortKey(off, declaringClass, typeOrProto, name);
    }

    public int writeMemberId(SortKey item) {
        alignItem(true);
        int off = data.position();
        writeShort((short) item.primary);
        writeShort((short) item.tertiary);
        writeInt(item.secondary);
        return off;
    }

    public SortableKey readClassDef() {
        alignItem(false);
        int off = data.position();
        return new SortableKey(off, readInt(), readInt(), readInt(), readInt(), readInt(), readInt(), readInt(),
                readInt());
    }

    public int writeClassDef(SortableKey item) {
        alignItem(true);
        int off = data.position();
        writeInt(item.typeIndex);
        writeInt(item.accessFlags);
        writeInt(item.supertypeIndex);
        writeInt(item.interfacesOffset);
        writeInt(item.sourceFileIndex);
        writeInt(item.annotationsOffset);
        writeInt(item.classDataOffset);
        writeInt(item.staticValuesOffset);
        return off;
    }

    /** An annotation_set_item or annotation_set_ref_list: a count and that many offsets. */
    public IntArrayKey readOffsetList() {
        alignItem(false);
        int off = data.position();
        int[] values = new int[readInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = readInt();
        }
        return new IntArrayKey(off, values);
    }

    public int writeOffsetList(IntArrayKey item) {
        alignItem(true);
        int off = data.position();
        writeInt(item.values.length);
        for (int value : item.values) {
            writeInt(value);
        }
        return off;
    }

    public ComparableKey readAnnotation() {
        alignItem(false);
        int off = data.position();
        byte visibility = readByte();
        int start = data.position();
        skipEncodedAnnotation();
        return new ComparableKey(off, visibility, new SlotItem(start, bytesFrom(start)));
    }

    public int writeAnnotation(ComparableKey item) {
        alignItem(true);
        int off = data.position();
        writeByte(item.type);
        write(item.key.bytes);
        return off;
    }

    public SlotItem readEncodedArray() {
        alignItem(false);
        int start = data.position();
        skipEncodedArray();
        return new SlotItem(start, bytesFrom(start));
    }

    public int writeEncodedArray(SlotItem item) {
        alignItem(true);
        int off = data.position();
        write(item.bytes);
        return off;
    }

    public AnnotationsDirectory readAnnotationsDirectory() {
        alignItem(false);
        int off = data.position();
        int classAnnotationsOffset = readInt();
        int[][] fields = new int[readInt()][];
        int[][] methods = new int[readInt()][];
        int[][] parameters = new int[readInt()][];
        for (int[][] list : new int[][][] {fields, methods, parameters}) {
            for (int i = 0; i < list.length; i++) {
                list[i] = new int[] {readInt(), readInt()};
            }
        }
        return new AnnotationsDirectory(off, classAnnotationsOffset, fields, methods, parameters);
    }

    public int writeAnnotationsDirectory(AnnotationsDirectory item) {
        alignItem(true);
        int off = data.position();
        writeInt(item.classAnnotationsOffset);
        writeInt(item.fieldAnnotations.length);
        writeInt(item.methodAnnotations.length);
        writeInt(item.parameterAnnotations.length);
        for (int[][] list : new int[][][] {item.fieldAnnotations, item.methodAnnotations,
                item.parameterAnnotations}) {
            for (int[] pair : list) {
                writeInt(pair[0]);
                writeInt(pair[1]);
            }
        }
        return off;
    }

    public DebugInfoItem readDebugInfoItem() {
        alignItem(false);
        int off = data.position();
        int lineStart = readUleb128();
        int[] parameterNames = new int[readUleb128()];
        for (int i = 0; i < parameterNames.length; i++) {
            parameterNames[i] = readUleb128p1();
        }
        int start = data.position();
        DebugInfoItem.skipProgram(this);
        return new DebugInfoItem(off, lineStart, parameterNames, bytesFrom(start));
    }

    public int writeDebugInfoItem(DebugInfoItem item) {
        alignItem(true);
        int off = data.position();
        writeUleb128(item.lineStart);
        writeUleb128(item.parameterNames.length);
        for (int name : item.parameterNames) {
            writeUleb128p1(name);
        }
        write(item.infoSTM);
        return off;
    }

    public ArrayKey readClassData() {
        alignItem(false);
        int off = data.position();
        ArrayKey.PairIndex[] staticFields = new ArrayKey.PairIndex[readUleb128()];
        ArrayKey.PairIndex[] instanceFields = new ArrayKey.PairIndex[readUleb128()];
        ArrayKey.TripleIndex[] directMethods = new ArrayKey.TripleIndex[readUleb128()];
        ArrayKey.TripleIndex[] virtualMethods = new ArrayKey.TripleIndex[readUleb128()];
        for (ArrayKey.PairIndex[] fields : new ArrayKey.PairIndex[][] {staticFields, instanceFields}) {
            int fieldIndex = 0;
            for (int i = 0; i < fields.length; i++) {
                fieldIndex += readUleb128(); // index diff
                fields[i] = new ArrayKey.PairIndex(fieldIndex, readUleb128());
            }
        }
        for (ArrayKey.TripleIndex[] methods : new ArrayKey.TripleIndex[][] {directMethods, virtualMethods}) {
            int methodIndex = 0;
            for (int i = 0; i < methods.length; i++) {
                methodIndex += readUleb128(); // index diff
                int accessFlags = readUleb128();
                methods[i] = new ArrayKey.TripleIndex(methodIndex, accessFlags, readUleb128());
            }
        }
        return new ArrayKey(off, staticFields, instanceFields, directMethods, virtualMethods);
    }

    public int writeClassData(ArrayKey item) {
        alignItem(true);
        int off = data.position();
        writeUleb128(item.typeArray.length);
        writeUleb128(item.valueArray.length);
        writeUleb128(item.tableArray.length);
        writeUleb128(item.indexArray.length);
        for (ArrayKey.PairIndex[] fields : new ArrayKey.PairIndex[][] {item.typeArray, item.valueArray}) {
            int last = 0;
            for (ArrayKey.PairIndex field : fields) {
                writeUleb128(field.i1 - last);
                last = field.i1;
                writeUleb128(field.i2);
            }
        }
        for (ArrayKey.TripleIndex[] methods : new ArrayKey.TripleIndex[][] {item.tableArray, item.indexArray}) {
            int last = 0;
            for (ArrayKey.TripleIndex method : methods) {
                writeUleb128(method.i1 - last);
                last = method.i1;
                writeUleb128(method.i2);
                writeUleb128(method.i3);
            }
        }
        return off;
    }

    public Measurement readCode() {
        alignItem(false);
        int off = data.position();
        int registersSize = readUnsignedShort();
        int insSize = readUnsignedShort();
        int outsSize = readUnsignedShort();
        int triesSize = readUnsignedShort();
        int debugInfoOffset = readInt();
        short[] instructions = new short[readInt()];
        for (int i = 0; i < instructions.length; i++) {
            instructions[i] = readShort();
        }
        Measurement.Try[] tries = new Measurement.Try[triesSize];
        Measurement.CatchHandler[] handlers = new Measurement.CatchHandler[0];
        if (triesSize > 0) {
            if ((instructions.length & 1) == 1) {
                skip(2); // padding
            }
            int triesStart = data.position();
            skip(triesSize * 8);
            // the handlers follow the tries; the tries name them by their offset in the list
            int handlersStart = data.position();
            handlers = new Measurement.CatchHandler[readUleb128()];
            for (int i = 0; i < handlers.length; i++) {
                int handlerOffset = data.position() - handlersStart;
                int size = readSleb128();
                int[] typeIndexes = new int[Math.abs(size)];
                int[] addresses = new int[typeIndexes.length];
                for (int j = 0; j < typeIndexes.length; j++) {
                    typeIndexes[j] = readUleb128();
                    addresses[j] = readUleb128();
                }
                int catchAllAddress = size <= 0 ? readUleb128() : -1;
                handlers[i] = new Measurement.CatchHandler(typeIndexes, addresses, catchAllAddress, handlerOffset);
            }
            int end = data.position();
            data.position(triesStart);
            for (int i = 0; i < triesSize; i++) {
                int startAddress = readInt();
                int instructionCount = readUnsignedShort();
                int handlerOffset = readUnsignedShort();
                int handlerIndex = -1;
                for (int j = 0; j < handlers.length; j++) {
                    if (handlers[j].offset == handlerOffset) {
                        handlerIndex = j;
                    }
                }
                if (handlerIndex < 0) {
                    throw new DexFormatException("no catch handler at " + handlerOffset);
                }
                tries[i] = new Measurement.Try(startAddress, instructionCount, handlerIndex);
            }
            data.position(end);
        }
        return new Measurement(off, registersSize, insSize, outsSize, debugInfoOffset, instructions, tries,
                handlers);
    }

    public int writeCode(Measurement item) {
        alignItem(true);
        int off = data.position();
        writeShort((short) item.registersSize);
        writeShort((short) item.insSize);
        writeShort((short) item.outsSize);
        writeShort((short) item.tries.length);
        writeInt(item.debugInfoOffset);
        writeInt(item.instructions.length);
        for (short unit : item.instructions) {
            writeShort(unit);
        }
        if (item.tries.length > 0) {
            if ((item.instructions.length & 1) == 1) {
                writeShort((short) 0); // padding
            }
            int triesStart = data.position();
            skip(item.tries.length * 8);
            int handlersStart = data.position();
            int[] handlerOffsets = new int[item.catchHandlers.length];
            writeUleb128(item.catchHandlers.length);
            for (int i = 0; i < item.catchHandlers.length; i++) {
                Measurement.CatchHandler handler = item.catchHandlers[i];
                handlerOffsets[i] = data.position() - handlersStart;
                int count = handler.typeIndexes.length;
                writeSleb128(handler.catchAllAddress != -1 ? -count : count);
                for (int j = 0; j < count; j++) {
                    writeUleb128(handler.typeIndexes[j]);
                    writeUleb128(handler.addresses[j]);
                }
                if (handler.catchAllAddress != -1) {
                    writeUleb128(handler.catchAllAddress);
                }
            }
            int end = data.position();
            data.position(triesStart);
            for (Measurement.Try tryItem : item.tries) {
                writeInt(tryItem.startAddress);
                writeShort((short) tryItem.instructionCount);
                writeShort((short) handlerOffsets[tryItem.catchHandlerIndex]);
            }
            data.position(end);
        }
        return off;
    }
}
