package ralritro;

/** State carried by a Result: data ready, failed (ERROR; FAILURE, which GoodsPrePayCoroutine treats alike), or still loading. */
public enum ResultStatus {
    SUCCESS,
    ERROR,
    FAILURE,
    LOADING
}
