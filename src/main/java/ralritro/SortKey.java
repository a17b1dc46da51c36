package ralritro;

/**
 * 排序键类
 * 依次按 primary、secondary、tertiary 比较
 */
public final class SortKey extends ConfigSpec.ConfigRef.IntKeyBase<SortKey> {
    public int primary;
    public int tertiary;
    public int secondary;

    public SortKey(int flowId, int qoeType, int appId, int mediaType) {
        super(flowId);
        this.primary = qoeType;
        this.tertiary = appId;
        this.secondary = mediaType;
    }

    @Override
    public int compareTo(SortKey other) {
        if (this.primary != other.primary) {
            return IntCompare.compare(this.primary, other.primary);
        }
        if (this.secondary != other.secondary) {
            return IntCompare.compare(this.secondary, other.secondary);
        }
        return IntCompare.compare(this.tertiary, other.tertiary);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SortKey)) {
            return false;
        }
        return this.compareTo((SortKey) other) == 0;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(this.primary, this.tertiary, this.secondary);
    }
}
