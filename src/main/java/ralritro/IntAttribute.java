/*
 * Holds one int that onStart reads from a StructReader and onFinish writes back to one, so the
 * value round-trips between parsing and writing.
 */
package ralritro;

public class IntAttribute extends TaskListener {
    public int value;

    public IntAttribute(int value) {
        this.value = value;
    }

    @Override
    public void onStart(StructReader e) throws ResponseParseException {
        // Replaces the constructor value. A read failure propagates as ResponseParseException and
        // leaves the old value.
        value = e.readInt();
    }

    @Override
    public void onFinish(StructReader e) throws ResponseParseException {
        e.writeInt(value);
    }
}
