package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The account SDK's server requests (login types, session config, sign-out). Each posts the form
 * RequestBodies builds for its type to the account server (ServerConfig2's host) and answers on the
 * main thread: onStart, then onSuccess with the record UserInfoLoader reads from the answer (server
 * error codes go to the app's policy there), or onError with the server's / HTTP code or
 * ERROR_NETWORK, then onFinish.
 */
public class ApiRequester {
    /** The request did not reach the server or its answer could not be read (as HttpTask). */
    public static final int ERROR_NETWORK = -4113;

    private static OkHttpClient client;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Context context;

    public ApiRequester(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Session config of the stored account (its label). */
    public void requestDefault(ResultCallback4<LoginResponse> callback) {
        LoginResponse stored = ConfigDao.queryConfig(context);
        int type = stored != null ? stored.type : 0;
        postForRecord(RequestBodies.getConfigUrl(context), RequestBodies.buildEmptyBody(context), type, callback);
    }

    /** Signs the account out on the server; answers the server's text. */
    public void requestByToken(LoginResponse record, ResultCallback4<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("account_key", record != null && record.accountKey != null ? record.accountKey : "");
        post(RequestBodies.getStatusUrl(context), RequestBodies.buildFormBody(context, params), callback, body -> body);
    }

    public void requestWithFlag(String loginId, int type, String flag, String extra, ResultCallback4<? super LoginResponse> callback) {
        postForRecord(RequestBodies.getAccountUrl(context),
                RequestBodies.buildFlaggedBody(context, type, loginId, flag, extra, false), type, callback);
    }

    /** The prepare stage of a login type: the server checks the id and hands back the account to confirm. */
    public void prepareWithFlag(String loginId, int type, String flag, String extra, ResultCallback4<? super LoginResponse> callback) {
        postForRecord(RequestBodies.getAccountUrl(context),
                RequestBodies.buildFlaggedBody(context, type, loginId, flag, extra, true), type, callback);
    }

    /** Confirms a prepared account with the code the user entered. */
    public void requestWithPayload(LoginResponse record, String code, boolean delayed, int type, ResultCallback4<? super LoginResponse> callback) {
        String key = record != null && record.accountKey != null ? record.accountKey : "";
        String secret = record != null && record.secret != null ? record.secret : "";
        postForRecord(RequestBodies.getAccountUrl(context),
                RequestBodies.buildThreeFieldBody(context, type, code, key, secret), type, callback);
    }

    /** Device (guest) login, type 11. */
    public void requestSingle(String value, ResultCallback4<? super LoginResponse> callback) {
        postForRecord(RequestBodies.getAccountUrl(context), RequestBodies.buildSimpleBody(context, value), 11, callback);
    }

    /** Token login, type 14. */
    public void requestWithExtra(String token, String channel, ResultCallback4<? super LoginResponse> callback) {
        postForRecord(RequestBodies.getAccountUrl(context), RequestBodies.buildTokenBody(context, token, channel), 14, callback);
    }

    public void loginWithOptions(String value, boolean retry, int type, String extra, ResultCallback4<? super LoginResponse> callback) {
        postForRecord(RequestBodies.getAccountUrl(context),
                RequestBodies.buildOptionalBody(context, type, value, retry, extra), type, callback);
    }

    public void requestByIndex(String value, int type, ResultCallback4<? super LoginResponse> callback) {
        postForRecord(RequestBodies.getAccountUrl(context), RequestBodies.buildCountBody(context, value, type), type, callback);
    }

    private interface Parser<T> {
        T parse(String body) throws Exception;
    }

    private void postForRecord(String url, RequestBody body, int type, ResultCallback4<? super LoginResponse> callback) {
        post(url, body, callback, text -> new UserInfoLoader(context, type).create(true, text));
    }

    private <T> void post(String url, RequestBody body, final ResultCallback4<? super T> callback, final Parser<T> parser) {
        if (callback != null) {
            callback.onStart();
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            fail(callback, ERROR_NETWORK, e.getMessage());
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, ERROR_NETWORK, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String text;
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        fail(callback, response.code(), response.message());
                        return;
                    }
                    text = response.body().string();
                } catch (IOException e) {
                    fail(callback, ERROR_NETWORK, e.getMessage());
                    return;
                } finally {
                    response.close();
                }
                // As HttpTask: the answer is read on the main thread, where the policy may show its message.
                MAIN.post(() -> {
                    if (callback == null) {
                        return;
                    }
                    try {
                        T result = parser.parse(text);
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(ERROR_NETWORK, null);
                        }
                    } catch (ApiException e) {
                        callback.onError(e.getErrorCode(), e.getMessage());
                    } catch (Exception e) {
                        callback.onError(ERROR_NETWORK, e.getMessage());
                    }
                    callback.onFinish();
                });
            }
        });
    }

    private static void fail(final ResultCallback4<?> callback, final int code, final String message) {
        if (callback == null) {
            return;
        }
        MAIN.post(() -> {
            callback.onError(code, message);
            callback.onFinish();
        });
    }
}
