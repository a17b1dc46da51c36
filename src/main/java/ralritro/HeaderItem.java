package ralritro;

/**
 * Storage header of the deep clean list: junk found (bytes) and the used and cleanable shares of
 * the storage in percent.
 */
public class HeaderItem implements ValueProvider2 {
    public long totalSize;
    public int usedPercent;
    public int cleanPercent;

    @Override
    public int getValue() {
        return 0;
    }
}
