package ralritro;

import kotlin.Unit;

public abstract class BaseObserver<E> extends AbstractSubject implements ItemStore2<E> {
    @Override
    public BracketWrapper getItem() {
        return QueueResults.offerSuccess;
    }

    public abstract void onClosed(ClosedChannel<?> closedSender);

    public UnaryFunction<Throwable, Unit> createErrorHandler(E e) {
        return null;
    }
}
