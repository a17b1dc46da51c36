package ralritro;

import okhttp3.Response;

/** A converter of an answer of the app's servers into the request's result. */
public abstract class ResponseConverter<T> extends RequestInfoHolder<T> {
    public ResponseConverter() {
    }

    public abstract Result2<T> convertResponse(Response response);

    @Override
    public Result2<T> parse(Response response) {
        return convertResponse(response);
    }
}
