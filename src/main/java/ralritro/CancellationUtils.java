package ralritro;

import java.util.concurrent.CancellationException;

/** kotlinx's CancellationException(message, cause) for the JVM exception that has no such constructor. */
public final class CancellationUtils {
    private CancellationUtils() {
    }

    public static CancellationException newCancellation(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
