/*
 * Supplies network time through a lazily created singleton. The singleton caches a value from
 * NtpClient along with the elapsedRealtime at which it was fetched, then estimates later reads by
 * adding the monotonic time elapsed since then. getTrustedTime throws on the main thread because
 * getCurrentTime may call refresh, and so the network request, on the calling thread.
 */
package ralritro;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

public class NtpClock {
    public NtpClient client = new NtpClient();
    public volatile long cachedElapsed;
    public volatile long cachedTime;
    public ExecutorService executor = ShadowExecutors.vhfcru(StringFog.decode("1OOyXkNXTQxYF1xDXVEIAFhNWl5cXQwLGA1cRR9jBhdABktlWF0GLVMPSVRD"));

    public static class Holder {
        /**
         * Built on first access to Holder, which gives thread-safe lazy initialization through
         * class loading.
         */
        public static final NtpClock instance = new NtpClock();

        public static NtpClock getInstance() {
            return instance;
        }
    }

    public static NtpClock getInstance() {
        return Holder.getInstance();
    }

    @WorkerThread
    public static long getTrustedTime() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException(StringFog.decode("VQJXEV9fF0VSDBlYRRAKCxYOWFhfEBcNRAZYVQ=="));
        }
        return getInstance().getCurrentTime();
    }

    public final long getCurrentTime() {
        long current;
        // A cachedTime of 0 means nothing has been fetched yet.
        if (cachedTime != 0) {
            long elapsed = SystemClock.elapsedRealtime() - cachedElapsed;
            current = cachedTime + elapsed;
            // Example: fetched at elapsed 5,000 ms and read at 3,605,000 ms, the elapsed time is
            // 3,600,000 ms (one hour), which triggers a refresh. The value returned is still the
            // estimate computed before the refresh.
            if (current - cachedTime >= 60 * 60 * 1000) {
                refresh(null);
            }
        } else {
            refresh(null);
            // Stays 0 if the first request fails.
            current = cachedTime;
        }
        return current;
    }

    public final void refresh(TimeCallback callback) {
        // Passes a 10,000 ms limit. Only on success are the cached value and its elapsed timestamp
        // replaced together; the callback is optional.
        if (client.requestTime(StringFog.decode("RgxWXR9eFxUYDEtW"), 10 * 1000)) {
            cachedTime = client.getClockOffset();
            cachedElapsed = SystemClock.elapsedRealtime();
            if (callback != null) {
                callback.onSuccess(cachedTime);
            }
        } else if (callback != null) {
            callback.onFailure();
        }
    }

    public interface TimeCallback {
        void onSuccess(long time);
        void onFailure();
    }
}
