package ralritro;

public abstract class ErrorHandler extends AbstractSubject implements Callback1<Throwable, EmptyResult> {
    public abstract void handleError(Throwable throwable);
}
