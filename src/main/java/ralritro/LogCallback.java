/*
 * Logging sink with debug and warning levels, each optionally carrying a Throwable.
 */
package ralritro;

public interface LogCallback {
    void logDebug(String message);
    void logDebugWithError(String format, Throwable e);
    void logWarn(String message);
    void logWarnWithError(String format, Throwable e);
}
