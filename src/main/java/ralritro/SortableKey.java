package ralritro;

/** A class_def_item (Tinker's ClassDef): type, access flags, superclass and the offsets of its parts. */
public final class SortableKey extends ConfigSpec.ConfigRef.IntKeyBase<SortableKey> {
    public int typeIndex;
    public int accessFlags;
    public int supertypeIndex;
    public int interfacesOffset;
    public int sourceFileIndex;
    public int annotationsOffset;
    public int classDataOffset;
    public int staticValuesOffset;

    public SortableKey(int offset, int typeIndex, int accessFlags, int supertypeIndex, int interfacesOffset,
            int sourceFileIndex, int annotationsOffset, int classDataOffset, int staticValuesOffset) {
        super(offset);
        this.typeIndex = typeIndex;
        this.accessFlags = accessFlags;
        this.supertypeIndex = supertypeIndex;
        this.interfacesOffset = interfacesOffset;
        this.sourceFileIndex = sourceFileIndex;
        this.annotationsOffset = annotationsOffset;
        this.classDataOffset = classDataOffset;
        this.staticValuesOffset = staticValuesOffset;
    }

    private int[] values() {
        return new int[] {typeIndex, accessFlags, supertypeIndex, interfacesOffset, sourceFileIndex,
                annotationsOffset, classDataOffset, staticValuesOffset};
    }

    @Override
    public int compareTo(SortableKey other) {
        int[] a = values();
        int[] b = other.values();
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return IntCompare.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SortableKey && compareTo((SortableKey) obj) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }
}
