package ralritro;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * What a request of the account SDK's HTTP layer (HttpTask) is built from: its url, method (17 post,
 * 34 get), body, callback, the parser of the answer text and the interceptors that may rewrite the
 * request and see the response. The builder fills it; build() hands back the request it belongs to.
 */
public abstract class RequestParams<T> implements RequestChain<T> {
    public final ResultCallback5<T> request;
    public String url;
    public int method;
    public T body;
    public ResultCallback4 callback;
    public ValueFactory parser;
    public List<ThrowingConverter<Request, Response>> interceptors;

    public RequestParams(ResultCallback5<T> request) {
        this.request = request;
    }
}
