package ralritro;

/** A list row (its view type given at construction) carrying one scan result, shown by SingleMediaViewHolder. */
public class MediaItem implements ValueProvider2 {
    public final int type;
    public final ScanResult2 scanResult;

    public MediaItem(int type, ScanResult2 scanResult) {
        this.type = type;
        this.scanResult = scanResult;
    }

    @Override
    public int getValue() {
        return type;
    }
}
