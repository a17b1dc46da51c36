package ralritro;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResultDispatcher {

    public static final Map<String, ResultListener> listeners = new ConcurrentHashMap();

    public interface ResultListener {
        void onResult(int code, String message, Bundle extras);
    }

    public static void dispatch(String key, int code, String message, Bundle extras) {
        ResultListener listener = listeners.remove(key);
        if (listener != null) {
            try {
                listener.onResult(code, message, extras);
            } catch (Throwable th) {
                ErrorReporter2.report(th);
            }
        }
    }
}
