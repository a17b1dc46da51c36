package ralritro;

public abstract class RestrictedCoroutine extends ContinuationImpl {
    public RestrictedCoroutine(Continuation2<Object> continuation) {
        super(continuation);
        if (!(continuation != null ? continuation.getContext() == EmptyContext2.INSTANCE : true)) {
            throw new IllegalArgumentException(
                    "Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public ElementContext getContext() {
        return EmptyContext2.INSTANCE;
    }
}
