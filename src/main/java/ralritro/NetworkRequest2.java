package ralritro;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public class NetworkRequest2<T> implements HttpHandler {
    public static OkHttpClient primaryClient;
    public static OkHttpClient defaultClient;
    public OkHttpClient client;
    public final Context context;
    public boolean retryable;
    public TagAware<T> parser;
    public NetworkRequest2<T>.RequestCallback requestTask;
    public boolean canceled;
    public RequestInterceptor request;
    public RetryListener retryListener;

    public NetworkRequest2(Context context, RequestInterceptor request, TagAware<T> parser) {
        this(context, request, parser, false, null);
    }

    public NetworkRequest2(Context context, RequestInterceptor request, TagAware<T> parser, boolean retryable, ClientConfigurer configure) {
        this(context, request, parser, retryable, configure, "");
    }

    public NetworkRequest2(Context context, RequestInterceptor request, TagAware<T> parser, boolean retryable, ClientConfigurer configure, String domainType) {
        this.context = context;
        this.retryable = retryable;
        this.parser = parser;
        this.request = request;
        parser.setInfo(request);
        request.handleResponse(this);
        if (StringFog.brteqbvgw("").equals(domainType)) {
            if (primaryClient == null) {
                Dispatcher dispatcher = new Dispatcher(new ShadowThreadPoolExecutor(0, 20, 10, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(), Util.threadFactory(StringFog.brteqbvgw(""), false),
                        StringFog.brteqbvgw(""), false));
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(dispatcher)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS))
                        .retryOnConnectionFailure(true);
                try {
                    primaryClient = builder.build();
                } catch (AssertionError e) {
                    builder.connectionSpecs(Collections.unmodifiableList(Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    primaryClient = builder.build();
                }
            }
            client = buildPrimaryClient(request, configure);
            if (System.currentTimeMillis() - AppFacade.getServerTime() > 20 * 1000) {
                CacheConfig.setSocketFactory(client.sslSocketFactory());
            }
        } else {
            if (defaultClient == null) {
                Dispatcher dispatcher = new Dispatcher(new ShadowThreadPoolExecutor(0, 20, 10, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(), Util.threadFactory(StringFog.brteqbvgw(""), false),
                        StringFog.brteqbvgw(""), false));
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(dispatcher)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS))
                        .retryOnConnectionFailure(true);
                try {
                    defaultClient = builder.build();
                } catch (AssertionError e) {
                    builder.connectionSpecs(Collections.unmodifiableList(Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    defaultClient = builder.build();
                }
            }
            client = buildDefaultClient(request, configure);
            if (System.currentTimeMillis() - AppFacade.getServerTime() > 20 * 1000) {
                CacheConfig.setSocketFactory(client.sslSocketFactory());
            }
        }
    }

    public Context getContext() {
        return this.context;
    }

    public RetryListener getRetryListener() {
        return this.retryListener;
    }

    public static void reportEvent(RequestEventListener event) {
        CallTimingListener.report(event);
    }

    public static OkHttpClient buildPrimaryClient(RequestInterceptor request, ClientConfigurer configure) {
        OkHttpClient.Builder builder = primaryClient.newBuilder().addInterceptor(request).eventListenerFactory(new CallEventListenerFactory(true));
        if (System.currentTimeMillis() - AppFacade.getServerTime() > 20 * 1000) {
            builder.dns(new FallbackDns());
        }
        if (configure != null) {
            configure.configure(builder);
        }
        return builder.build();
    }

    public static OkHttpClient buildDefaultClient(RequestInterceptor request, ClientConfigurer configure) {
        OkHttpClient.Builder builder = defaultClient.newBuilder().addInterceptor(request).eventListenerFactory(new CallEventListenerFactory(true));
        if (System.currentTimeMillis() - AppFacade.getServerTime() > 20 * 1000) {
            builder.dns(new FallbackDns());
        }
        if (configure != null) {
            configure.configure(builder);
        }
        return builder.build();
    }

    // Falls back to cached addresses when the system lookup fails
    public static class FallbackDns implements Dns {

        @Override
        public List<InetAddress> lookup(String hostName) throws UnknownHostException {
            try {
                List<InetAddress> addresses = Dns.SYSTEM.lookup(hostName);
                return AddressCache.selectAddress(hostName, hostName, addresses);
            } catch (UnknownHostException e) {
                List<InetAddress> addresses = AddressCache.getAddresses(hostName);
                if (addresses == null || addresses.isEmpty()) {
                    throw e;
                }
                return addresses;
            }
        }
    }

    public class RequestCallback implements Callback {
        public Context context;
        public OkHttpClient client;
        public boolean retryable;
        public int retryCount;
        public RequestInterceptor request;
        public RetryListener retryListener;
        public Call call;
        public AsyncCallback<T> callback;

        public RequestCallback(Context context, RequestInterceptor request, RetryListener retryListener, OkHttpClient client, AsyncCallback<T> callback, boolean retryable) {
            this.callback = callback;
            this.client = client;
            this.retryable = retryable;
            this.context = context;
            this.request = request;
            this.retryListener = retryListener;
        }

        public void enqueue3() {
            try {
                NetworkRequest2.this.checkCanceled();
                NetworkRequest2.this.request.prepare();
                Request request = createRequest(this.request);
                RequestBody requestBody = request.body();
                if (requestBody != null) {
                    requestBody.contentLength();
                }
                NetworkRequest2.this.checkCanceled();
                call = client.newCall(request);
                call.enqueue(this);
            } catch (Exception e) {
                this.onFailure(null, new IOException(e));
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (retryable && retryCount < 0 && NetworkUtils2.isNetworkConnected(context) && !(e instanceof CanceledException)) {
                this.retryCount++;
                if (retryListener != null) {
                    retryListener.onRetry();
                }
                enqueue3();
                return;
            }
            if (this.callback != null) {
                this.callback.onError(e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            handleResponse(response);
            try {
                parseResponse(this.callback, response);
            } catch (IOException e) {
                if (e instanceof CanceledException) {
                    this.onFailure(call, e);
                } else {
                    throw e;
                }
            }
        }

    }

    public void enqueue2(AsyncCallback<T> callback) {
        this.requestTask = new RequestCallback(context, request, retryListener, client, callback, retryable);
        requestTask.enqueue3();
    }

    public final void handleResponse(Response response) {
    }

    public final Request createRequest(RequestInterceptor request) throws Exception {
        HttpUrl url = request.buildUrl();
        String userAgent = UserAgentProvider.getUserAgent();
        String token = request.getToken();
        String header = token != null ? userAgent + StringFog.brteqbvgw("") + token : userAgent;
        // 构建请求
        Request.Builder builder = new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .removeHeader(StringFog.brteqbvgw(""))
                .addHeader(StringFog.brteqbvgw(""), header);
        request.configureRequest(builder);
        request.reset();
        request.addHeaders(context, builder);
        request.onRequestBuilt();
        // 构建请求对象
        return builder.build();
    }

    public final void checkCanceled() throws CanceledException {
        if (canceled) {
            throw new CanceledException();
        }
    }

    @WorkerThread
    public Result2<T> execute2() {
        final boolean retryable = this.retryable;
        Response response = null;
        Result2<T> result;
        try {
            checkCanceled();
            request.prepare();
            Request request = createRequest(this.request);
            checkCanceled();
            response = client.newCall(request).execute();
            if (response != null) {
                int code = response.code();
                boolean httpError = isHttpError(code);
                if (httpError) {
                    return new Result2<T>(-2, code);
                }
            }
            checkCanceled();
            result = parseResponse(null, response);
        } catch (Exception e) {
            int code = response != null ? response.code() : 0;
            result = new Result2<T>(-1, code, e);
        }
        if (result.code == -1) {
            if (retryable) {
            }
        }
        return result;
    }

    public static boolean isHttpError(int value){
        return value >= 400;
    }

    public Result2<T> parseResponse(AsyncCallback<T> callback, Response response) throws IOException {
        checkCanceled();
        ResponseBody body = response.body();
        if (body != null) {
            long contentLength = body.contentLength();
        }
        checkCanceled();
        Result2<T> result;
        int code = response.code();
        boolean isHttpError = isHttpError(code);
        if (isHttpError) {
            result = new Result2<T>(-2, code);
            if (callback != null) {
                callback.onError(new HttpException(code, StringFog.brteqbvgw("") + code));
            }
        } else {
            checkCanceled();
            result = this.parser.parse(response);
            if (result != null) {
                result.httpCode = code;
            }
            if (callback != null) {
                callback.onLoaded(result);
            }
        }
        return result;
    }

}
