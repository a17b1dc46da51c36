package ralritro;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public abstract class QueryParamsRequest extends BaseRequestInterceptor {
    public abstract Map<String, String> getQueryParams();

    public abstract String getUrl();

    @Override
    public final void configureRequest(Request.Builder builder) {
        builder.get();
    }

    @Override
    public String getPath() throws IOException {
        String url = getUrl();
        Map<String, String> params = getQueryParams();
        if (params != null) {
            HttpUrl parsed = HttpUrl.parse(url);
            if (parsed != null) {
                HttpUrl.Builder builder = parsed.newBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                url = builder.build().toString();
            } else {
                throw new IOException(StringFog.decode("") + url);
            }
        }
        return url;
    }
}
