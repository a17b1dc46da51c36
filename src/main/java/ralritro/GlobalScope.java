package ralritro;

public final class GlobalScope implements AdapterCoroutineScope {
    public static final GlobalScope INSTANCE = new GlobalScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyContext2.INSTANCE;
    }
}
