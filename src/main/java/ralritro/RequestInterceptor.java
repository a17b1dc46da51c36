package ralritro;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * A request to the app's servers as NetworkRequest2 runs it: prepared, given its URL, token,
 * signature and headers, and handed the run that carries its answer; it also sits on the client
 * as an interceptor of its own call.
 */
public interface RequestInterceptor extends ApiRequest, Interceptor {
    void prepare() throws IOException;

    HttpUrl buildUrl() throws IOException;

    String getToken();

    // Sets the HTTP method and body: GET for query requests, POST of the body for body requests.
    default void configureRequest(Request.Builder builder) {
    }

    void reset();

    void addHeaders(Context context, Request.Builder builder);

    // Called once the request is built; a request that keeps state about it overrides this.
    default void onRequestBuilt() {
    }

    void handleResponse(HttpHandler handler);

    boolean isEnabled();

    @Override
    default String getTag() {
        return getClass().getSimpleName();
    }
}
