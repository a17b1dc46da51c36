package ralritro;

/**
 * Turns the account server's answer text into the value a request's callback gets (BaseJsonParser,
 * JsonResponseHandler); the flag tells whether the answer came with a success code.
 */
public interface ValueFactory<T> {
    T create(boolean success, String body) throws ApiException;
}
