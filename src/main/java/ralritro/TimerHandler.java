package ralritro;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

public final class TimerHandler extends Handler {
    public static final Factory FACTORY = new Factory((byte) 0);
    public final long baseInterval;
    public long currentInterval;
    public final long endTime;
    public final BaseContextHolder[] tasks;

    public TimerHandler(Looper looper, BaseContextHolder[] baseContextHolderArr, long j, long j2, byte b) {
        this(looper, baseContextHolderArr, j, j2);
    }

    public final void startTasks() {
        for (BaseContextHolder task : this.tasks) {
            task.clearTimestamp();
        }
    }

    public TimerHandler(Looper looper, BaseContextHolder[] tasks, long endTime, long baseInterval) {
        super(looper);
        this.tasks = tasks;
        this.endTime = endTime;
        this.baseInterval = baseInterval;
        this.currentInterval = baseInterval;
        SystemClock.elapsedRealtime();
        sendMessageDelayed(obtainMessage(6, SyncTrigger.MSG_TIMER), 1000L);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        if (msg.what != 6) {
            return;
        }
        long current = SystemClock.elapsedRealtime();
        if (current > this.endTime) {
            removeMessages(6);
            BaseContextHolder loader = null;
            for (BaseContextHolder task : this.tasks) {
                if (task instanceof AdRequestLoader) {
                    loader = task;
                    break;
                }
            }
            if (loader != null && AdConfig2.getCachedType() == -2) {
                Object obj = msg.obj;
                SyncTrigger e = obj instanceof SyncTrigger ? (SyncTrigger) obj : null;
                if (e != null) {
                    BaseContextHolder.Event event = new BaseContextHolder.Event(e);
                    loader.dispatch(event);
                }
            }
            getLooper().quit();
            return;
        }
        Object obj2 = msg.obj;
        SyncTrigger e2 = obj2 instanceof SyncTrigger ? (SyncTrigger) obj2 : null;
        if (e2 != null) {
            EventLogger6 logger = EventLogger6.instance;
            Bundle bundle = new Bundle();
            bundle.putString("action_s", "C_SY");
            bundle.putString("flag_s", e2.toString());
            EventLogger6.sendEventIfActive(bundle);
            if (e2.replaceable) {
                startTasks();
            }
            boolean bool = false;
            for (BaseContextHolder baseContextHolder : this.tasks) {
                if (baseContextHolder.isEnabled() && !baseContextHolder.refreshRequested) {
                    boolean due = e2.immediate || baseContextHolder.isExpired();
                    if (baseContextHolder instanceof AdRequestLoader) {
                        AdConfig2.scheduleWork();
                    } else {
                        if (!due) {
                            continue;
                        }
                        BaseContextHolder.Event event2 = new BaseContextHolder.Event(e2);
                        baseContextHolder.dispatch(event2);
                    }
                    bool = true;
                }
            }
            if (bool) {
                this.currentInterval += 200;
            } else {
                this.currentInterval = this.baseInterval;
            }
        }
        sendMessageDelayed(obtainMessage(6, SyncTrigger.MSG_TIMER), this.currentInterval);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(byte b) {
            this();
        }

        public static TimerHandler create(String name, BaseContextHolder[] tasks, long duration, long baseInterval) {
            ShadowHandlerThread shadowHandlerThread = new ShadowHandlerThread(name, "\u200bcloud.ae$a");
            ShadowThread.brteqbvgw(shadowHandlerThread, "\u200bcloud.ae$a");
            shadowHandlerThread.start();
            return new TimerHandler(shadowHandlerThread.getLooper(), tasks, SystemClock.elapsedRealtime() + duration, baseInterval, (byte) 0);
        }
    }
}
