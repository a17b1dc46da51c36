package ralritro;

import okhttp3.Response;

public interface TagAware<T> {


    void intercept(RequestInterceptor interceptor);
    Result2<T> parse(Response response);
}
