package ralritro;

/** A reader over an encoded value (Tinker's EncodedValueReader): the value and its known type. */
public class RawKey {
    public final SlotItem value;
    public final int knownType;

    public RawKey(SlotItem value, int knownType) {
        this.value = value;
        this.knownType = knownType;
    }
}
