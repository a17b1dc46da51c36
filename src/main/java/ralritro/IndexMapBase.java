package ralritro;

import java.io.ByteArrayOutputStream;

/**
 * Turns indices and offsets of an old dex into those of the patched dex (Tinker's
 * AbstractIndexMap), for single values and for whole section items, whose references (to strings,
 * types, protos, fields, methods and other items' offsets) are rewritten.
 */
public abstract class IndexMapBase {
    public static final int STRING = 0;
    public static final int TYPE = 1;
    public static final int PROTO = 2;
    public static final int FIELD = 3;
    public static final int METHOD = 4;
    public static final int TYPE_LIST = 5;
    public static final int ANNOTATION = 6;
    public static final int ANNOTATION_SET = 7;
    public static final int ANNOTATION_SET_REF_LIST = 8;
    public static final int ANNOTATIONS_DIRECTORY = 9;
    public static final int STATIC_VALUES = 10;
    public static final int CLASS_DATA = 11;
    public static final int CODE = 12;
    public static final int DEBUG_INFO = 13;

    /** The patched value of an old index or offset of the given kind. */
    public abstract int adjust(int kind, int value);

    public int mapString(int index) {
        return adjust(STRING, index);
    }

    public int mapType(int index) {
        return adjust(TYPE, index);
    }

    public int mapField(int index) {
        return adjust(FIELD, index);
    }

    public int mapMethod(int index) {
        return adjust(METHOD, index);
    }

    public UShortArray adjustTypeList(UShortArray typeList) {
        short[] types = new short[typeList.storage.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = (short) mapType(typeList.storage[i] & 0xffff);
        }
        return new UShortArray(typeList.offset, types);
    }

    public SortKey adjustProtoId(SortKey protoId) {
        return new SortKey(protoId.offset, mapString(protoId.primary), adjust(TYPE_LIST, protoId.tertiary),
                mapType(protoId.secondary));
    }

    public SortKey adjustFieldId(SortKey fieldId) {
        return new SortKey(fieldId.offset, mapType(fieldId.primary), mapType(fieldId.tertiary),
                mapString(fieldId.secondary));
    }

    public SortKey adjustMethodId(SortKey methodId) {
        return new SortKey(methodId.offset, mapType(methodId.primary), adjust(PROTO, methodId.tertiary),
                mapString(methodId.secondary));
    }

    /** A class_def_item. */
    public SortableKey lookupIndex(SortableKey classDef) {
        return new SortableKey(classDef.offset, mapType(classDef.typeIndex), classDef.accessFlags,
                mapType(classDef.supertypeIndex), adjust(TYPE_LIST, classDef.interfacesOffset),
                mapString(classDef.sourceFileIndex), adjust(ANNOTATIONS_DIRECTORY, classDef.annotationsOffset),
                adjust(CLASS_DATA, classDef.classDataOffset), adjust(STATIC_VALUES, classDef.staticValuesOffset));
    }

    /** A class_data_item. */
    public ArrayKey apply(ArrayKey classData) {
        return new ArrayKey(classData.offset, adjustFields(classData.typeArray), adjustFields(classData.valueArray),
                adjustMethods(classData.tableArray), adjustMethods(classData.indexArray));
    }

    private ArrayKey.PairIndex[] adjustFields(ArrayKey.PairIndex[] fields) {
        ArrayKey.PairIndex[] result = new ArrayKey.PairIndex[fields.length];
        for (int i = 0; i < fields.length; i++) {
            result[i] = new ArrayKey.PairIndex(mapField(fields[i].i1), fields[i].i2);
        }
        return result;
    }

    private ArrayKey.TripleIndex[] adjustMethods(ArrayKey.TripleIndex[] methods) {
        ArrayKey.TripleIndex[] result = new ArrayKey.TripleIndex[methods.length];
        for (int i = 0; i < methods.length; i++) {
            result[i] = new ArrayKey.TripleIndex(mapMethod(methods[i].i1), methods[i].i2,
                    adjust(CODE, methods[i].i3));
        }
        return result;
    }

    /** A code_item: its debug info, the indices in its instructions and its caught types. */
    public Measurement apply(Measurement code) {
        Measurement.CatchHandler[] handlers = new Measurement.CatchHandler[code.catchHandlers.length];
        for (int i = 0; i < handlers.length; i++) {
            Measurement.CatchHandler handler = code.catchHandlers[i];
            int[] typeIndexes = new int[handler.typeIndexes.length];
            for (int j = 0; j < typeIndexes.length; j++) {
                typeIndexes[j] = mapType(handler.typeIndexes[j]);
            }
            handlers[i] = new Measurement.CatchHandler(typeIndexes, handler.addresses, handler.catchAllAddress,
                    handler.offset);
        }
        short[] instructions = new DexRewriter(this).rewrite(code.instructions);
        return new Measurement(code.offset, code.registersSize, code.insSize, code.outsSize,
                adjust(DEBUG_INFO, code.debugInfoOffset), instructions, code.tries, handlers);
    }

    public IntArrayKey adjustAnnotationSet(IntArrayKey annotationSet) {
        return adjustOffsets(annotationSet, ANNOTATION);
    }

    public IntArrayKey adjustAnnotationSetRefList(IntArrayKey refList) {
        return adjustOffsets(refList, ANNOTATION_SET);
    }

    private IntArrayKey adjustOffsets(IntArrayKey list, int kind) {
        int[] values = new int[list.values.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = adjust(kind, list.values[i]);
        }
        return new IntArrayKey(list.offset, values);
    }

    public AnnotationsDirectory adjustAnnotationsDirectory(AnnotationsDirectory directory) {
        return new AnnotationsDirectory(directory.offset, adjust(ANNOTATION_SET, directory.classAnnotationsOffset),
                adjustPairs(directory.fieldAnnotations, FIELD, ANNOTATION_SET),
                adjustPairs(directory.methodAnnotations, METHOD, ANNOTATION_SET),
                adjustPairs(directory.parameterAnnotations, METHOD, ANNOTATION_SET_REF_LIST));
    }

    private int[][] adjustPairs(int[][] pairs, int indexKind, int offsetKind) {
        int[][] result = new int[pairs.length][];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = new int[] {adjust(indexKind, pairs[i][0]), adjust(offsetKind, pairs[i][1])};
        }
        return result;
    }

    public ComparableKey adjustAnnotation(ComparableKey annotation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        transformAnnotation(new DexBuffer(annotation.key.bytes, 0, false), out);
        return new ComparableKey(annotation.offset, annotation.type,
                new SlotItem(annotation.key.offset, out.toByteArray()));
    }

    public SlotItem adjustEncodedArray(SlotItem encodedArray) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        transformArray(new DexBuffer(encodedArray.bytes, 0, false), out);
        return new SlotItem(encodedArray.offset, out.toByteArray());
    }

    public DebugInfoItem adjustDebugInfoItem(DebugInfoItem debugInfo) {
        int[] parameterNames = new int[debugInfo.parameterNames.length];
        for (int i = 0; i < parameterNames.length; i++) {
            parameterNames[i] = mapString(debugInfo.parameterNames[i]);
        }
        DexBuffer in = new DexBuffer(debugInfo.infoSTM, 0, false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            int start = in.position();
            int opcode = in.readByte() & 0xff;
            if (opcode == DebugInfoItem.DBG_START_LOCAL || opcode == DebugInfoItem.DBG_START_LOCAL_EXTENDED) {
                out.write(opcode);
                writeUleb128(out, in.readUleb128()); // register
                writeUleb128(out, mapString(in.readUleb128p1()) + 1);
                writeUleb128(out, mapType(in.readUleb128p1()) + 1);
                if (opcode == DebugInfoItem.DBG_START_LOCAL_EXTENDED) {
                    writeUleb128(out, mapString(in.readUleb128p1()) + 1);
                }
            } else if (opcode == DebugInfoItem.DBG_SET_FILE) {
                out.write(opcode);
                writeUleb128(out, mapString(in.readUleb128p1()) + 1);
            } else {
                in.position(start);
                skipDebugOpcode(in);
                out.write(debugInfo.infoSTM, start, in.position() - start);
                if (opcode == DebugInfoItem.DBG_END_SEQUENCE) {
                    break;
                }
            }
        }
        return new DebugInfoItem(debugInfo.offset, debugInfo.lineStart, parameterNames, out.toByteArray());
    }

    private static void skipDebugOpcode(DexBuffer in) {
        int opcode = in.readByte() & 0xff;
        switch (opcode) {
            case DebugInfoItem.DBG_ADVANCE_PC:
            case DebugInfoItem.DBG_END_LOCAL:
            case DebugInfoItem.DBG_RESTART_LOCAL:
                in.readUleb128();
                break;
            case DebugInfoItem.DBG_ADVANCE_LINE:
                in.readSleb128();
                break;
            default:
                break;
        }
    }

    // ---- encoded values ----

    private static void writeUleb128(ByteArrayOutputStream out, int value) {
        int remaining = value >>> 7;
        while (remaining != 0) {
            out.write((value & 0x7f) | 0x80);
            value = remaining;
            remaining >>>= 7;
        }
        out.write(value & 0x7f);
    }

    private void transformArray(DexBuffer in, ByteArrayOutputStream out) {
        int size = in.readUleb128();
        writeUleb128(out, size);
        for (int i = 0; i < size; i++) {
            transformValue(in, out);
        }
    }

    private void transformAnnotation(DexBuffer in, ByteArrayOutputStream out) {
        writeUleb128(out, mapType(in.readUleb128()));
        int size = in.readUleb128();
        writeUleb128(out, size);
        for (int i = 0; i < size; i++) {
            writeUleb128(out, mapString(in.readUleb128()));
            transformValue(in, out);
        }
    }

    private void transformValue(DexBuffer in, ByteArrayOutputStream out) {
        int header = in.readByte() & 0xff;
        int type = header & 0x1f;
        int byteCount = (header >> 5) + 1;
        int kind;
        switch (type) {
            case 0x15: // method type
                kind = PROTO;
                break;
            case 0x17: // string
                kind = STRING;
                break;
            case 0x18: // type
                kind = TYPE;
                break;
            case 0x19: // field
            case 0x1b: // enum
                kind = FIELD;
                break;
            case 0x1a: // method
                kind = METHOD;
                break;
            case DexBuffer.ENCODED_ARRAY:
                out.write(header);
                transformArray(in, out);
                return;
            case DexBuffer.ENCODED_ANNOTATION:
                out.write(header);
                transformAnnotation(in, out);
                return;
            case 0x1e: // null
            case 0x1f: // boolean
                out.write(header);
                return;
            default:
                out.write(header);
                for (int i = 0; i < byteCount; i++) {
                    out.write(in.readByte());
                }
                return;
        }
        int index = 0;
        for (int i = 0; i < byteCount; i++) {
            index |= (in.readByte() & 0xff) << (8 * i);
        }
        index = adjust(kind, index);
        // the index as an unsigned value in as few bytes as hold it
        int size = 1;
        while (size < 4 && (index >>> (8 * size)) != 0) {
            size++;
        }
        out.write(type | ((size - 1) << 5));
        for (int i = 0; i < size; i++) {
            out.write(index >>> (8 * i));
        }
    }
}
