package ralritro;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its page weakly and hands messages to it while it lives.
 */
public class WeakHandler extends Handler {

    public interface MessageListener {
        void handleMsg(Message msg);
    }

    private final WeakReference<MessageListener> listener;

    public WeakHandler(MessageListener listener) {
        super(Looper.getMainLooper());
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener target = listener.get();
        if (target != null) {
            target.handleMsg(msg);
        }
    }
}
