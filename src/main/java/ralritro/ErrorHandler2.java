package ralritro;

/* Told when a request fails; onError is the name the request code calls it by. */
public interface ErrorHandler2 {
    void onFailure(ConfigException2 exception);

    default void onError(ConfigException2 exception) {
        onFailure(exception);
    }
}
