package ralritro;

import kotlin.Unit;

public abstract class ErrorHandler extends AbstractSubject implements Callback1<Throwable, Unit> {
    public abstract void handleError(Throwable throwable);
}
