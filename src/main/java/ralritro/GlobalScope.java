package ralritro;

public final class GlobalScope implements AdapterCoroutineScope {
    public static final GlobalScope INSTANCE = new GlobalScope();

    @Override
    public ElementContext getCoroutineContext() {
        return EmptyContext2.INSTANCE;
    }
}
