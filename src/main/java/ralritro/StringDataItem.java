package ralritro;

import java.util.Arrays;

/** A string_data_item (Tinker's StringData): its UTF-16 length and its MUTF-8 bytes, kept undecoded. */
public final class StringDataItem extends ConfigSpec.ConfigRef.IntKeyBase<StringDataItem> {
    public final int length;
    public final byte[] mutf8;

    public StringDataItem(int offset, int length, byte[] mutf8) {
        super(offset);
        this.length = length;
        this.mutf8 = mutf8;
    }

    @Override
    public int compareTo(StringDataItem other) {
        int n = Math.min(mutf8.length, other.mutf8.length);
        for (int i = 0; i < n; i++) {
            int res = Integer.compare(mutf8[i] & 0xff, other.mutf8[i] & 0xff);
            if (res != 0) {
                return res;
            }
        }
        return Integer.compare(mutf8.length, other.mutf8.length);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StringDataItem && compareTo((StringDataItem) obj) == 0;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(mutf8);
    }
}
