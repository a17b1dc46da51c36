package ralritro;

/** The large file the cloud answer names: its URL, time and expected SHA-256. */
public final class PayloadHolder {
    public final String path;
    public final long timestamp;
    public final byte[] bytes;

    public PayloadHolder(String path, long timestamp, byte[] bytes) {
        this.path = path;
        this.timestamp = timestamp;
        this.bytes = bytes;
    }
}
