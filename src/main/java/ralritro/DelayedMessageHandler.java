package ralritro;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

public class DelayedMessageHandler extends AbstractInfo {
    public Handler handler;

    public DelayedMessageHandler() {
        ShadowHandlerThread shadowHandlerThread = new ShadowHandlerThread(StringFog.decode(""), StringFog.decode(""));
        ShadowThread.setThreadName(shadowHandlerThread, StringFog.decode(""));
        shadowHandlerThread.start();
        setupHandler(shadowHandlerThread.getLooper());
    }

    public final void setupHandler(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                if (DeviceMonitor.getInstance().isInitializedInstance() && message.what == 7) {
                    new MessageDispatcher().handleBundle(message.getData(), DelayedMessageHandler.this);
                }
            }
        };
    }

    public static DelayedMessageHandler create() {
        return new DelayedMessageHandler();
    }

    public final RangePredicate createSource() {
        return new IntervalValidator();
    }

    public final void scheduleCheck(int i) {
        if (AppState.enabledState.isEnabled()) {
            // Only the most recent request is kept; it fires after a 5 second delay.
            this.handler.removeMessages(7);
            ParcelWrapper wrapper = ParcelWrapper.wrap(createSource());
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringFog.decode(""), wrapper);
            bundle.putInt(StringFog.decode(""), i);
            Message obtainMessage = this.handler.obtainMessage();
            obtainMessage.what = 7;
            obtainMessage.setData(bundle);
            this.handler.sendMessageDelayed(obtainMessage, 5000L);
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSummary() {
        return null;
    }

    @Override
    public int getPriority() {
        return 3;
    }
}
