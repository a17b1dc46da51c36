package ralritro;

public final class SharedConstants {
    /**
     * One shared dispatcher for callers that need background work.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;

    public static final CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }
}
