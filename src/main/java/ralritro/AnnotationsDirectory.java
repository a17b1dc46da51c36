package ralritro;

/**
 * An annotations_directory_item (Tinker's AnnotationsDirectory): the class's annotation set, and
 * {index, offset} pairs for annotated fields, methods and method parameters.
 */
public final class AnnotationsDirectory extends ConfigSpec.ConfigRef.IntKeyBase<AnnotationsDirectory> {
    public int classAnnotationsOffset;
    public int[][] fieldAnnotations;
    public int[][] methodAnnotations;
    public int[][] parameterAnnotations;

    public AnnotationsDirectory(int offset, int classAnnotationsOffset, int[][] fieldAnnotations,
            int[][] methodAnnotations, int[][] parameterAnnotations) {
        super(offset);
        this.classAnnotationsOffset = classAnnotationsOffset;
        this.fieldAnnotations = fieldAnnotations;
        this.methodAnnotations = methodAnnotations;
        this.parameterAnnotations = parameterAnnotations;
    }

    private static int compare(int[][] a, int[][] b) {
        if (a.length != b.length) {
            return a.length < b.length ? -1 : 1;
        }
        for (int i = 0; i < a.length; i++) {
            int res = IntCompare.compare(a[i], b[i]);
            if (res != 0) {
                return res;
            }
        }
        return 0;
    }

    @Override
    public int compareTo(AnnotationsDirectory other) {
        if (classAnnotationsOffset != other.classAnnotationsOffset) {
            return IntCompare.compare(classAnnotationsOffset, other.classAnnotationsOffset);
        }
        int res = compare(fieldAnnotations, other.fieldAnnotations);
        if (res != 0) {
            return res;
        }
        res = compare(methodAnnotations, other.methodAnnotations);
        return res != 0 ? res : compare(parameterAnnotations, other.parameterAnnotations);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AnnotationsDirectory && compareTo((AnnotationsDirectory) obj) == 0;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(classAnnotationsOffset, fieldAnnotations, methodAnnotations, parameterAnnotations);
    }
}
