package ralritro;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseSuspendable extends CoroutineBase implements CoroutineDispatcher {
    public BaseSuspendable(DefaultConstructorMarker marker) {
        this();
    }

    public BaseSuspendable() {
    }
}
