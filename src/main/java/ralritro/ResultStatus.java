package ralritro;

/** State of a Result: loaded, failed (ERROR from Result's factories; FAILURE is matched alike), or still loading. */
public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING,
    FAILURE
}
