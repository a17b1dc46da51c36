package ralritro;

public interface ListenerRegistry2 {
    void addListener(final Callback2 listener);
    void removeListener(final Callback2 listener);
}
