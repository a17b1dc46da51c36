package ralritro;

public final class ComparableKey extends ConfigSpec.ConfigRef.IntKeyBase<ComparableKey> {
    public byte type;
    public SlotItem key;

    public ComparableKey(int index, byte type, SlotItem key) {
        super(index);
        this.type = type;
        this.key = key;
    }

    public RawKey toRawKey() {
        return new RawKey(this.key, 29);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ComparableKey) && compareTo((ComparableKey) obj) == 0;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(this.type, this.key);
    }

    @Override
    public int compareTo(ComparableKey other) {
        int compareTo = this.key.compareTo(other.key);
        return compareTo != 0 ? compareTo : Comparisons.compare(this.type, other.type);
    }
}
