package ralritro;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;

public class CallEventListenerFactory implements EventListener.Factory {

    public static AtomicInteger callIdCounter = new AtomicInteger();

    public boolean logEnabled;

    public CallEventListenerFactory() {
        this(false);
    }

    public CallEventListenerFactory(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    @Override
    public EventListener create(Call call) {
        return new CallTimingListener(callIdCounter.incrementAndGet(), logEnabled);
    }
}
