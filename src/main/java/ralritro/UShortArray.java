package ralritro;

import java.util.Arrays;

public final class UShortArray extends ConfigSpec.ConfigRef.IntKeyBase<UShortArray> {
    public static final UShortArray EMPTY = new UShortArray(0, ArrayDefaults.SHORTS);

    public short[] storage;

    public UShortArray(int i, short[] storage) {
        super(i);
        this.storage = storage;
    }

    @Override
    public int compareTo(UShortArray other) {
        return IntCompare.compare(storage, other.storage);
    }

    public boolean equals(Object obj) {
        return (obj instanceof UShortArray) && compareTo((UShortArray) obj) == 0;
    }

    public int hashCode() {
        return Arrays.hashCode(storage);
    }
}
