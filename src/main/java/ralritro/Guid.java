package ralritro;

import java.util.UUID;

/** A GUID given in its text form. */
public final class Guid {
    public final UUID value;

    public Guid(String text) {
        this.value = UUID.fromString(text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Guid && ((Guid) o).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value.toString();
    }
}
