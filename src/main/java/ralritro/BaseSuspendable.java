package ralritro;

public abstract class BaseSuspendable extends CoroutineBase implements CoroutineDispatcher {
    public BaseSuspendable(ConstructorMarker marker) {
        this();
    }

    public BaseSuspendable() {
    }
}
