package ralritro;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Response;

/**
 * The OkHttp event listener CallEventListenerFactory gives each call of NetworkRequest2's client:
 * it times the call in a CallTimingRecorder and hands the finished recorder to the listeners
 * registered with report(...) (NetworkRequest2.reportEvent).
 */
public class CallTimingListener extends EventListener {
    public static final List<RequestEventListener> listeners = new CopyOnWriteArrayList<>();

    public final int callId;
    public final CallTimingRecorder recorder;

    public CallTimingListener(int callId, boolean logEnabled) {
        this.callId = callId;
        this.recorder = new CallTimingRecorder(logEnabled);
    }

    public static void report(RequestEventListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void callStart(Call call) {
        recorder.onCallStart(call, System.nanoTime());
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        recorder.onResponse(response);
    }

    @Override
    public void callEnd(Call call) {
        recorder.onCallEnd(call, System.nanoTime());
        dispatch();
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        recorder.onCallFailed(ioe, call, System.nanoTime());
        dispatch();
    }

    private void dispatch() {
        for (RequestEventListener listener : listeners) {
            listener.onEvent(recorder);
        }
    }
}
