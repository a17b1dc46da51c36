package ralritro;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpTask extends BaseCallback<RequestBody> {
    public OkHttpClient client;
    public static HashMap<String, WeakReference<Call>> callsByPath;
    public final Charset charset = Charset.forName(StringFog.decode(""));
    public RequestParams<RequestBody> params;
    public Context context;
    public AtomicInteger retryCount = new AtomicInteger(0);
    public Handler handler;

    static {
        StringFog.decode("");
    }

    public HttpTask(Context context) {
        this.context = context.getApplicationContext();
        client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .dns(new SystemDnsResolver())
                .addInterceptor(new Interceptor() {

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        if (params != null && params.interceptors != null) {
                            try {
                                for (ThrowingConverter<Request, Response> converter : params.interceptors) {
                                    Request req = converter.inverse(request);
                                    if (req != null) {
                                        request = req;
                                    }
                                }
                                Response res = chain.proceed(request);
                                for (ThrowingConverter<Request, Response> converter : params.interceptors) {
                                    converter.transform(res);
                                }
                                params.interceptors.clear();
                                return res;
                            } catch (SocketTimeoutException e) {
                                // retry while the shared retry counter allows it
                                while (true) {
                                    if (retryCount.getAndAdd(1) < 1) {
                                        try {
                                            Response res = chain.proceed(request);
                                            for (ThrowingConverter<Request, Response> converter : params.interceptors) {
                                                converter.transform(res);
                                            }
                                            params.interceptors.clear();
                                            return res;
                                        } catch (SocketTimeoutException ignored) {
                                        } catch (Exception ignored) {
                                            return chain.proceed(request);
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                return chain.proceed(request);
                            }
                            return chain.proceed(request);
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static Charset getCharset(HttpTask task) {
        return task.charset;
    }

    @Override
    public void execute() {
        if (!NetworkUtils2.isNetworkConnected(context)) {
            if (AppState2.getAnalyticsConfig() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.decode(""), params.url);
                bundle.putString(StringFog.decode(""), StringFog.decode(""));
                AppState2.getAnalyticsConfig().onBundle(67244149, bundle);
            }
            for (ThrowingConverter<Request, Response> converter : params.interceptors) {
                try {
                    converter.transform(null);
                } catch (Exception e) {
                }
            }
            params.interceptors.clear();
            if (params.callback != null) {
                params.callback.onError(-4114, StringFog.decode(""));
                params.callback.onFinish();
            }
            return;
        }
        Request.Builder builder = new Request.Builder().url(params.url);
        // 17 posts the body, 34 is a plain GET
        switch (params.method) {
            case 17:
                builder.post(params.body);
                break;
            case 34:
                builder.get();
                break;
        }
        if (params.callback != null) {
            params.callback.onStart();
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new ResponseCallback(this));
        initCallMap();
        Uri fullUrl = Uri.parse(params.url);
        if (fullUrl.getPath() != null) {
            callsByPath.put(fullUrl.getPath(), new WeakReference<>(call));
        }
    }

    public static void initCallMap() {
        if (callsByPath == null) {
            synchronized (HttpTask.class) {
                if (callsByPath == null) {
                    callsByPath = new HashMap<>();
                }
            }
        }
    }

    public static void cancelCall(String path) {
        try {
            if (callsByPath == null || callsByPath.isEmpty()) {
                return;
            }
            String key = null;
            Set<String> keys = callsByPath.keySet();
            if (keys == null) {
                return;
            }
            for (String k : keys) {
                if (k.endsWith(path)) {
                    key = k;
                    break;
                }
            }
            if (key == null) {
                return;
            }
            WeakReference<Call> ref = callsByPath.get(key);
            if (ref != null && ref.get() != null && !ref.get().isCanceled()) {
                ref.get().cancel();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public RequestChain<RequestBody> newBuilder() {
        params = new RequestBuilderImpl(this);
        return params;
    }


    private class ResponseCallback implements Callback {
        private final HttpTask outer;
        String responseText = null;

        ResponseCallback(HttpTask outer) {
            this.outer = outer;
        }

        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                if (outer.params.callback != null) {
                    outer.params.callback.onError(-4113, e.getMessage());
                    outer.params.callback.onFinish();
                }
            } else {
                if (outer.handler == null) {
                    outer.handler = new Handler(Looper.getMainLooper());
                }
                outer.handler.post(new FailureRunnable(this, e));
            }
            if (AppState2.getAnalyticsConfig() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.decode(""), outer.params.url);
                bundle.putString(StringFog.decode(""), e.getMessage());
                AppState2.getAnalyticsConfig().onBundle(67244149, bundle);
            }
        }

        @Override
        public void onResponse(okhttp3.Call call, okhttp3.Response response) {
            outer.retryCount.set(0);
            ResponseBody body = response.body();
            MediaType mediaType = body.contentType();
            Charset charset = getCharset(outer);
            if (mediaType != null) {
                try {
                    charset = mediaType.charset(getCharset(outer));
                } catch (Exception e) {
                }
            }
            try {
                byte[] bytes = body.bytes();
                responseText = new String(bytes, charset.name());
            } catch (Exception e) {
                if (outer.params.callback != null) {
                    outer.params.callback.onError(-4113, e.getMessage());
                    outer.params.callback.onFinish();
                }
                return;
            }
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                if (outer.params.callback != null) {
                    try {
                        if (outer.params.parser == null) {
                            outer.params.callback.onSuccess(responseText);
                        } else {
                            outer.params.callback.onSuccess(outer.params.parser.create(false, responseText));
                        }
                    } catch (ApiException e) {
                        outer.params.callback.onError(e.getErrorCode(), e.getMessage());
                    }
                    outer.params.callback.onFinish();
                }
            } else {
                if (outer.handler == null) {
                    outer.handler = new Handler(Looper.getMainLooper());
                }
                outer.handler.post(new SuccessRunnable(this));
            }
            if (AppState2.getAnalyticsConfig() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.decode(""), outer.params.url);
                bundle.putString(StringFog.decode(""), StringFog.decode(""));
                AppState2.getAnalyticsConfig().onBundle(67244149, bundle);
            }
        }

        private class FailureRunnable implements Runnable {
            private final ResponseCallback responseCallback;
            private final IOException error;

            FailureRunnable(ResponseCallback rc, IOException error) {
                this.responseCallback = rc;
                this.error = error;
            }

            @Override
            public void run() {
                if (responseCallback.outer.params.callback != null) {
                    responseCallback.outer.params.callback.onError(-4113, error.getMessage());
                    responseCallback.outer.params.callback.onFinish();
                }
            }
        }

        private class SuccessRunnable implements Runnable {
            private final ResponseCallback responseCallback;

            SuccessRunnable(ResponseCallback call) {
                this.responseCallback = call;
            }

            @Override
            public void run() {
                    if (responseCallback.outer.params.callback != null) {
                    try {
                        if (responseCallback.outer.params.parser == null) {
                            responseCallback.outer.params.callback.onSuccess(responseCallback.responseText);
                        } else {
                            responseCallback.outer.params.callback.onSuccess(responseCallback.outer.params.parser.create(false, responseCallback.responseText));
                        }
                    } catch (ApiException e) {
                        responseCallback.outer.params.callback.onError(e.getErrorCode(), e.getMessage());
                    }
                    responseCallback.outer.params.callback.onFinish();
                }
            }
        }
    }
    public static class RequestBuilderImpl extends RequestParams {

        public RequestBuilderImpl(ResultCallback5<RequestBody> request) {
            super(request);
        }

        public RequestBuilderImpl setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilderImpl setMethod(int method) {
            this.method = method;
            return this;
        }

        public RequestBuilderImpl setBody(RequestBody body) {
            this.body = body;
            return this;
        }

        public RequestBuilderImpl setCallback(ResultCallback4 callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public RequestChain<RequestBody> withUrl(String url) {
            return setUrl(url);
        }

        @Override
        public RequestChain<RequestBody> withMethod(int method) {
            return setMethod(method);
        }

        @Override
        public RequestChain<RequestBody> withBody(Object body) {
            return setBody((RequestBody) body);
        }

        @Override
        public RequestChain<RequestBody> withCallback(ResultCallback4 callback) {
            return setCallback(callback);
        }

        @Override
        public RequestChain<RequestBody> setParser(ValueFactory parser) {
            this.parser = parser;
            return this;
        }

        @Override
        public RequestChain<RequestBody> addInterceptor2(ThrowingConverter interceptor) {
            if (interceptor == null) return this;
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            return this;
        }

        @Override
        public ResultCallback5<RequestBody> build() {
            return request;
        }
    }
}
