package ralritro;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpClientManager {
    public static AtomicInteger requestCounter = new AtomicInteger(Integer.MIN_VALUE + 1);
    public static Handler mainHandler = null;
    public static volatile OkHttpClient client = null;
    public static MediaType binaryMediaType = MediaType.parse(StringFog.brteqbvgw(""));
    public static final MediaType textMediaType = MediaType.parse(StringFog.brteqbvgw(""));

    public static SparseArray<Call> calls = new SparseArray<>();

    public static void cancelAll() {
        if (null != calls) {
            calls.clear();
        }
        ensureClient();
    }

    public static OkHttpClient getClient() {
        return ensureClient();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static OkHttpClient ensureClient() {
        if (null == client) {
            synchronized (HttpClientManager.class) {
                if (null == client) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
                    builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
                    configureSsl(builder);
                    builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
                    client = builder.build();
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return client;
    }

    public static boolean cancelRequest(int requestId) {
        if (null == client || calls.size() <= 0 || requestId < 0) {
            return false;
        }
        Call call = getCall(requestId);
        if (null == call) {
            return false;
        }
        if (!call.isCanceled()) {
            call.cancel();
        }
        removeCall(requestId);
        return true;
    }

    // Uses the platform's default trust store for TLS connections.
    public static void configureSsl(OkHttpClient.Builder builder) {
        X509TrustManager trustManager = null;
        SSLContext sslContext = null;

        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
            SSLContext context = SSLContext.getInstance(StringFog.brteqbvgw(""));
            if (null != context && null != trustManager) {
                context.init(null, new TrustManager[] { trustManager }, new SecureRandom());
                sslContext = context;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        if (null != sslContext && null != trustManager) {
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        }
    }

    public static int postRequest(final NetworkRequest3 networkRequest) {
        getClient();
        final ResponseCallback responseCallback = networkRequest.getResponseCallback();
        final ErrorHandler2 errorHandler = networkRequest.getErrorHandler();
        String url = networkRequest.getUrl();
        RequestBody requestBody;

        try {
            byte[] bytes = networkRequest.getBodyBytes();
            if (networkRequest.isBinary()) {
                requestBody = RequestBody.create(binaryMediaType, bytes);
            } else {
                String str = new String(bytes, networkRequest.getCharset());
                requestBody = RequestBody.create(textMediaType, str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorHandler != null) {
                        errorHandler.onError(new ConfigException2(e));
                    }
                    cancelRequest(networkRequest.getRequestId());
                }
            });
            return -1;
        }

        Request.Builder builder = new Request.Builder();
        Headers headers = networkRequest.getHeaders();
        if (headers != null) {
            builder.headers(headers);
        }
        try {
            builder.url(url);
        } catch (Exception e) {
            return -1;
        }
        builder.post(requestBody);
        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorHandler != null) {
                            errorHandler.onError(new ConfigException2(e));
                        }
                        cancelRequest(networkRequest.getRequestId());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    final String responseBody = response.body().string();
                    final boolean success = response.isSuccessful();
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (success && (!TextUtils.isEmpty(responseBody))) {
                                try {
                                    String charset = networkRequest.getCharset();
                                    String decrypted;

                                    if (response.headers() != null && !TextUtils.isEmpty(response.headers().get(StringFog.brteqbvgw("")))) {
                                        CipherManager cipherManager = CipherManager.getInstance(response.headers().get(StringFog.brteqbvgw("")));
                                        byte[] rawData = responseBody.getBytes(charset);
                                        byte[] result = cipherManager.decrypt(rawData);
                                        decrypted = new String(result, charset);
                                    } else {
                                        decrypted = responseBody;
                                    }
                                    JSONObject jsonObject = new JSONObject(decrypted);
                                    JsonHolder data = new JsonHolder();
                                    data.json = jsonObject;
                                    if (responseCallback != null) {
                                        responseCallback.onResponse(data, null);
                                    }
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                    if (errorHandler != null) {
                                        errorHandler.onError(new ConfigException2(throwable));
                                    }
                                }
                                cancelRequest(networkRequest.getRequestId());
                            } else {
                                if (errorHandler != null) {
                                    errorHandler.onError(new ConfigException2(StringFog.brteqbvgw("")));
                                }
                                cancelRequest(networkRequest.getRequestId());
                            }
                        }
                    });
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (errorHandler != null) {
                        errorHandler.onError(new ConfigException2(throwable));
                    }
                    cancelRequest(networkRequest.getRequestId());
                }
            }
        });
        int requestId = requestCounter.getAndIncrement();
        putCall(requestId, call);
        networkRequest.setRequestId(requestId);
        return requestId;
    }

    public static Call getCall(int requestId) {
        return calls.get(requestId);
    }

    public static void putCall(int requestId, Call call) {
        calls.put(requestId, call);
    }

    public static void removeCall(int requestId) {
        calls.remove(requestId);
    }
}
