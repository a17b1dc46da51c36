package ralritro;

public final class ArgumentBuffer {
    public final Object[] args;
    public final ObservableStateDelegate<Object>[] adapters;
    public final ElementContext receiver;
    public int index;

    public ArgumentBuffer(ElementContext receiver, int size) {
        this.receiver = receiver;
        args = new Object[size];
        adapters = new ObservableStateDelegate[size];
    }

    public final void push(ObservableStateDelegate<?> adapter, Object arg) {
        args[index] = arg;
        adapters[index++] = (ObservableStateDelegate<Object>) adapter;
    }

    public final void applyTo(ElementContext element) {
        for (int i = adapters.length - 1; i >= 0; i--) {
            ObservableStateDelegate<Object> adapter = adapters[i];
            ObjectUtils.requireNonNull(adapter);
            adapter.set(element, args[i]);
        }
    }
}
