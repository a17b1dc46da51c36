package ralritro;

/** A tip row of a list (its view type is the value). */
public class TipEntry implements ListEntry {
    public final int type;

    public TipEntry(int type) {
        this.type = type;
    }

    @Override
    public int getValue() {
        return type;
    }
}
