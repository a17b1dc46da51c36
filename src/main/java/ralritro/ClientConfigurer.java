package ralritro;

import okhttp3.OkHttpClient;

/** Lets a request's caller adjust the HTTP client it is built with (timeouts, interceptors ...). */
public interface ClientConfigurer {
    void configure(OkHttpClient.Builder builder);
}
