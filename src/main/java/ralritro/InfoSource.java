package ralritro;

/** A key/value item of a report, with its type. */
public abstract class InfoSource {
    public InfoSource() {
    }

    public abstract String getKey();

    public abstract int getType();

    public abstract String getValue();
}
