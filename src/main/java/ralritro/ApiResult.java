package ralritro;

/** A server answer's data (null when there is none). */
public class ApiResult<T> {
    public final T data;

    public ApiResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
