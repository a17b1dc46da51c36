package ralritro;

import okhttp3.OkHttpClient;

public interface HttpClientConfigurer {

    void configure(OkHttpClient.Builder builder);

}
