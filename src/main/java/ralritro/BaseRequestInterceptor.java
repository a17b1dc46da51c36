/*
 * Base request interceptor that resolves its URL lazily from getPath, can add common headers, and
 * caches a request policy. addHeaders marks the interceptor enabled until reset clears it, and
 * handleResponse keeps a callback for getCallback. The URL and policy are each computed once and
 * then reused from fields. intercept only forwards the request down the chain, wrapping any
 * exception in an IOException.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequestInterceptor implements RequestInterceptor {
    public HttpHandler callback;
    public boolean enabled;
    public String url;

    @Deprecated
    public void addHeaders(Request.Builder builder) {
    }

    public abstract String getPath() throws IOException;

    @Override
    public void addHeaders(Context context, Request.Builder builder) {
        // Only reset clears this flag, which isEnabled reports.
        enabled = true;
        // bit 0 of the flags turns on the common headers
        if ((getFlags() & 1L) == 1L) {
            HeaderInjector.addHeaders(context, builder);
        }
        // The deprecated overload runs after any common headers have been added.
        addHeaders(builder);
    }

    @Override
    public void prepare() throws IOException {

    }

    public RequestPolicy createDefaultPolicy() {
        return RequestPolicy.DEFAULT;
    }

    /**
     * Returning 0 leaves bit 0 unset, so no common headers are added unless a subclass overrides
     * this.
     */
    public long getFlags() {
        return 0L;
    }

    @Override
    public String getToken() {
        return null;
    }

    /**
     * Filled on the first getPolicy call; a null from createDefaultPolicy falls back to DEFAULT.
     */
    public RequestPolicy cachedPolicy;

    public final RequestPolicy getPolicy() {
        if (this.cachedPolicy != null) {
            return this.cachedPolicy;
        } else {
            this.cachedPolicy = this.createDefaultPolicy();
            if (this.cachedPolicy == null) {
                this.cachedPolicy = RequestPolicy.DEFAULT;
            }

            return this.cachedPolicy;
        }
    }

    @Override
    @NonNull
    public final HttpUrl buildUrl() throws IOException {
        // getPath is called only while url is null or empty; once set, later calls reuse it.
        if (TextUtils.isEmpty(this.url)) {
            this.url = this.getPath();
        }

        if (TextUtils.isEmpty(this.url)) {
            throw new IllegalStateException(StringFog.decrypt("YxFVEVhDQwBbE01I"));
        } else {
            // HttpUrl.parse returns null for text it cannot parse, such as a URL without an http
            // or https scheme; that case becomes an IOException carrying the raw URL.
            HttpUrl url = HttpUrl.parse(this.url);
            if (url == null) {
                throw new IOException(StringFog.decrypt("fw9VVFZRD0VDEVUL") + this.url);
            } else {
                return url;
            }
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    public final void reset() {
        this.enabled = false;
    }

    @Override
    public void handleResponse(HttpHandler callback) {
        this.callback = callback;
    }


    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    public HttpHandler getCallback() {
        return callback;
    }
}
