package ralritro;

/**
 * Storage card of the deep clean cards: used and cleaned amounts (shown as numbers and progress)
 * and the size in bytes shown under them.
 */
public class SizeItem implements ValueProvider2 {
    public int totalSize;
    public int cleanedSize;
    public long path;

    @Override
    public int getValue() {
        return 0;
    }
}
