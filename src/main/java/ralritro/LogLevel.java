/*
 * Five logging levels, declared from debug through error, then none.
 */
package ralritro;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
