package ralritro;

/**
 * One request of the account SDK's HTTP layer (HttpTask): run it, or start a builder for another
 * request of the same kind.
 */
public interface ResultCallback5<T> {
    void execute();

    RequestChain<T> newBuilder();
}
