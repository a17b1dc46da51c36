package ralritro;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a JSON object (filled by a ParamsFiller) to a url and hands the parsed JSON answer to a
 * ResponseParser; the callback gets the parsed value or the failure on the main thread.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient client = new OkHttpClient();

    public interface ParamsFiller {
        void fill(JSONObject params) throws JSONException;
    }

    public interface ResponseParser<T> {
        T parse(Object result) throws JSONException;
    }

    public interface ResultCallback<T> {
        void onResult(T value);

        void onError(Exception e);
    }

    private ApiClient() {
    }

    public <T> void query(String url, ParamsFiller filler, final ResponseParser<T> parser, final ResultCallback<T> callback) {
        Request request;
        try {
            JSONObject params = new JSONObject();
            filler.fill(params);
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, params.toString())).build();
        } catch (Exception e) {
            fail(callback, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final T value = parser.parse(new JSONObject(response.body().string()));
                    if (callback != null) {
                        MAIN.post(() -> callback.onResult(value));
                    }
                } catch (Exception e) {
                    fail(callback, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void fail(final ResultCallback<T> callback, final Exception e) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(e));
        }
    }
}
