package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import java.util.concurrent.TimeUnit;

import com.miletix.guard.StringFog;

import java.util.Iterator;

public final class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        StringFog.decode("");
        StringFog.decode("");
        if (intent.getAction() != null) {
            Iterator iterator;
            switch(intent.getAction().hashCode()) {
                case -2128145023:
                    if (intent.getAction().equals(StringFog.decode(""))) {
                        ScreenStateMonitor.INSTANCE.setScreenOn(false);
                        iterator = ScreenStateMonitor.getScreenStateListeners().iterator();

                        while(iterator.hasNext()) {
                            ScreenStateMonitor.ScreenStateListener listener = (ScreenStateMonitor.ScreenStateListener)iterator.next();
                            listener.onScreenOff();
                        }
                    }
                    break;
                case -1454123155:
                    if (intent.getAction().equals(StringFog.decode(""))) {
                        ScreenStateMonitor.INSTANCE.setScreenOn(true);
                        iterator = ScreenStateMonitor.getScreenStateListeners().iterator();

                        while(iterator.hasNext()) {
                            ScreenStateMonitor.ScreenStateListener listener = (ScreenStateMonitor.ScreenStateListener)iterator.next();
                            listener.onScreenOn();
                        }
                    }
                    break;
                case 823795052:
                    if (intent.getAction().equals(StringFog.decode(""))) {
                        iterator = ScreenStateMonitor.getUserPresentListeners().iterator();

                        while(iterator.hasNext()) {
                            ScreenStateMonitor.UserPresentListener listener = (ScreenStateMonitor.UserPresentListener)iterator.next();
                            listener.onUserPresent();
                        }

                        EventBus3.INSTANCE.post(StringFog.decode(""), StringFog.decode(""));
                    }
            }

        }
    }

    /**
     * The app's activity reporter kept under this name (second copy of the class in the first
     * commit): it listens on its own worker thread for connectivity and the app's own actions and
     * reports the app as active through StartupManager, at most once per 30 s.
     */
    public static class ActiveReceiver extends BroadcastReceiver {
        public HandlerThread workerThread;
        public ScheduleHandler handler;
        public long lastActionTime = 0L;
        public int triggerCount = -1;

        public ActiveReceiver() {
            workerThread = new ShadowHandlerThread(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            ShadowThread.setThreadName(this.workerThread, StringFog.brteqbvgw(""));
            this.workerThread.start();
            this.handler = new ScheduleHandler(this.workerThread.getLooper());
            this.handler.sendEmptyMessageDelayed(6, 20000L);
            dispatchAction(StringFog.brteqbvgw(""));
            IntentFilter filter = new IntentFilter();
            filter.addAction(ActionConstants.CONNECTIVITY_ACTION);
            filter.addAction(StringFog.brteqbvgw(""));
            filter.addAction(StringFog.brteqbvgw(""));
            AppFacade.getContext().registerReceiver(this, filter, null, new Handler(this.workerThread.getLooper()));
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    String actionValue = null;
                    if (action.equals(StringFog.brteqbvgw(""))) {
                        dispatchAction(StringFog.brteqbvgw(""));
                    } else if (action.equals(ActionConstants.CONNECTIVITY_ACTION)) {
                        boolean connection_result = NetworkUtils2.isNetworkConnected(context);
                        if (this.triggerCount == -1) {
                            this.triggerCount = 0;
                        }
                        if (!connection_result) {
                            return;
                        }
                        this.triggerCount++;
                        if (this.triggerCount > 1 && this.triggerCount < 5) {
                            this.lastActionTime = 0;
                        }
                        actionValue = StringFog.brteqbvgw("");
                    }
                    if (action.equals(StringFog.brteqbvgw(""))) {
                        actionValue = StringFog.brteqbvgw("");
                        this.handler.enabled = true;
                    }
                    if (actionValue == null) {
                        return;
                    }else{
                        // Skip when the last action ran less than 30 seconds ago
                        long duration = System.currentTimeMillis() - this.lastActionTime;
                        if (duration >= 0 && duration < TimeUnit.SECONDS.toMillis(30)) {
                            return;
                        }
                        this.lastActionTime = System.currentTimeMillis();
                        dispatchAction(actionValue);
                    }
                }
            }
        }
        public void dispatchAction(final String action) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    ActiveReceiver.this.lastActionTime = System.currentTimeMillis();
                    if (StringFog.brteqbvgw("").equals(action)) {
                        if (!AppFacade.isRunningInBackground()) {
                            ActiveReceiver.this.handler.removeMessages(1);
                            ActiveReceiver.this.handler.removeMessages(2);
                            ActiveReceiver.this.handler.sendMessageAtFrontOfQueue(ActiveReceiver.this.handler.obtainMessage(1, 21, 0, StringFog.brteqbvgw("")));
                            return;
                        }
                        ActiveReceiver.this.lastActionTime = 0;
                    } else if (StringFog.brteqbvgw("").equals(action) || StringFog.brteqbvgw("").equals(action)) {
                        ActiveReceiver.this.handler.removeMessages(2);
                        ActiveReceiver.this.handler.removeMessages(3);
                        ActiveReceiver.this.handler.sendMessage(ActiveReceiver.this.handler.obtainMessage(3, 20, 0, StringFog.brteqbvgw("")));
                    } else if (StringFog.brteqbvgw("").equals(action)) {
                        if (PrefsCache.getInt(StringFog.brteqbvgw(""), 0L) == 2) {
                            return;
                        }
                        ActiveReceiver.this.handler.removeMessages(2);
                        if (!ActiveReceiver.this.handler.hasMessages(8)) {
                            ActiveReceiver.this.handler.sendMessage(ActiveReceiver.this.handler.obtainMessage(8, 20, 0, StringFog.brteqbvgw("")));
                        }
                    } else if (StringFog.brteqbvgw("").equals(action)) {
                        ActiveReceiver.this.handler.removeMessages(2);
                        ActiveReceiver.this.handler.removeMessages(4);
                        ActiveReceiver.this.handler.sendMessage(ActiveReceiver.this.handler.obtainMessage(4, 20, 0, StringFog.brteqbvgw("")));
                    } else if (StringFog.brteqbvgw("").equals(action)) {
                        ActiveReceiver.this.handler.removeMessages(2);
                        ActiveReceiver.this.handler.removeMessages(9);
                        ActiveReceiver.this.handler.sendMessage(ActiveReceiver.this.handler.obtainMessage(9, 20, 0, StringFog.brteqbvgw("")));
                    } else if (ActionConstants.SCHEDULED_ACTION.equals(action)) {
                        ActiveReceiver.this.handler.removeMessages(2);
                        ActiveReceiver.this.handler.removeMessages(5);
                        ActiveReceiver.this.handler.sendMessage(ActiveReceiver.this.handler.obtainMessage(5, 20, 0, StringFog.brteqbvgw("")));
                    } else if (StringFog.brteqbvgw("").equals(action) || StringFog.brteqbvgw("").equals(action) || StringFog.brteqbvgw("").equals(action)) {
                        int i = 20;
                        if (PrefsCache.getInt(StringFog.brteqbvgw(""), 0L) == 1 && !ActiveReceiver.this.handler.hasMessages(8)) {
                            ActiveReceiver.this.handler.sendMessageDelayed(ActiveReceiver.this.handler.obtainMessage(8, 20, 0, StringFog.brteqbvgw("")), 150);
                            return;
                        }
                        if (PrefsCache.getInt(StringFog.brteqbvgw(""), 0L) <= 0) {
                            i = AppFacade.isRunningInBackground() ? 0 : 21;
                        }
                        if (i != 0) {
                            ActiveReceiver.this.handler.removeMessages(2);
                            ActiveReceiver.this.handler.sendMessageDelayed(ActiveReceiver.this.handler.obtainMessage(2, i, 0, StringFog.brteqbvgw("")), 1000L);
                        }
                    }
                }
            });
        }

        public static class ScheduleHandler extends Handler {
            public boolean enabled;

            public ScheduleHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 8:
                    case 9:
                        StartupManager.getInstance().logEventAsync((String) msg.obj,  20 == msg.arg1);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
