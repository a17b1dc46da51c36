package ralritro;

/** State carried by a Result: data ready, failed, or still loading. */
public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}
