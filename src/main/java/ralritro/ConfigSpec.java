package ralritro;

/**
 * A dex file's table of contents (Tinker's TableOfContents): its sections, each holding items
 * that are compared and hashed by content.
 */
public class ConfigSpec {
    /** One section of the table. */
    public static class ConfigRef {
        /** How many items of the section have been processed. */
        public int count;

        /** An item of a section, remembering its offset (or index) in the dex. */
        public abstract static class IntKeyBase<T> implements Comparable<T> {
            public int offset;

            public IntKeyBase(int offset) {
                this.offset = offset;
            }

            @Override
            public abstract boolean equals(Object obj);

            @Override
            public abstract int hashCode();
        }
    }
}
