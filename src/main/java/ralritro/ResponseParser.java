package ralritro;

import okhttp3.Response;

/** A parser of a JSON answer of the app's servers into the answer's data (empty when it is not valid). */
public abstract class ResponseParser<T> extends RequestInfoHolder<T> {
    public ResponseParser() {
    }

    public abstract ApiResult<T> parseResponse(Response response);

    @Override
    public Result2<T> parse(Response response) {
        ApiResult<T> result = parseResponse(response);
        return new Result2<>(result == null ? null : result.data);
    }
}
