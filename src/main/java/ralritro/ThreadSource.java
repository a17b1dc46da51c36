package ralritro;

/** Something that runs on a thread of its own (an event loop) and can name it. */
public abstract class ThreadSource {
    public abstract Thread getThread();
}
