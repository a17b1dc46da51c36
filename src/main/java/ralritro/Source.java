package ralritro;

/**
 * A cursor over a code-unit array (dx's BaseCodeCursor): the current position, moved on by the
 * units read or written. position/skip are the same as cursor/advance under the names the
 * subclasses use.
 */
public abstract class Source {
    private int cursor;

    public final int cursor() {
        return this.cursor;
    }

    public final int position() {
        return this.cursor;
    }

    public final void advance(int amount) {
        this.cursor += amount;
    }

    public final void skip(int amount) {
        this.cursor += amount;
    }
}
