package ralritro;

import okhttp3.Response;

public interface TagAware<T> {


    void setInfo(ApiRequest info);
    Result2<T> parse(Response response);
}
