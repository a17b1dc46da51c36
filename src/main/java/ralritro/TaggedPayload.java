package ralritro;

public final class TaggedPayload {

  public static final class PayloadRegistry {
  }

  static {
    // The instance is created and not kept.
    new PayloadRegistry();
  }

  public final String label;

  public final long byteSize;

  public final byte[] payload;

  public TaggedPayload(String label, long byteSize, byte[] payload) {
    this.label = label;
    this.byteSize = byteSize;
    this.payload = payload;
  }
}
