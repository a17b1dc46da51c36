package ralritro;

public interface ObservableStateDelegate<S> extends ElementContext.ContextElement {
    S get(ElementContext ownerState);

    void set(ElementContext ownerState, S s);

    public final class Helpers {
        public static <S, R> R fold(ObservableStateDelegate<S> observableStateDelegate, R initial, BiFunction<? super R, ? super ElementContext.ContextElement, ? extends R> operation) {
            return ElementContext.ContextElement.ElementOps.fold(observableStateDelegate, initial, operation);
        }

        public static <S> ElementContext plus(ObservableStateDelegate<S> observableStateDelegate, ElementContext context) {
            return ElementContext.ContextElement.ElementOps.plus(observableStateDelegate, context);
        }
    }
}
