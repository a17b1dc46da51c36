package ralritro;

/** One field of a struct: onStart reads it from the stream, onFinish writes it back. */
public abstract class TaskListener {
    public abstract void onStart(StructReader reader) throws ResponseParseException;

    public abstract void onFinish(StructReader reader) throws ResponseParseException;
}
