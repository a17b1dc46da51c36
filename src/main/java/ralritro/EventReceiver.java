package ralritro;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import bolts.Task;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @description 广播接收器，按 action 将事件转发给处理器或广播中心。
 */
public final class EventReceiver extends BroadcastReceiver {

    public final BackgroundTaskHandler handler;
    public final AtomicBoolean refreshScheduled;


    public EventReceiver(BackgroundTaskHandler handler) {
        this.handler = handler;
        this.refreshScheduled = new AtomicBoolean(false);
    }

    @Override
    @SuppressLint("LongLogTag")
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        boolean hasKey = false;
        try {
            intent.getSerializableExtra("evs");
            hasKey = true;
        } catch (Exception ignore) {
        }

        if (!hasKey) return;

        String action = intent.getAction();
        if (!AppFacade.isDebug()) return;
        if (ObjectUtils.equals((Object) "CQxKFpheuIPUNbsYNJNaVhSVmd", (Object) action)) {
            Serializable ser = intent.getSerializableExtra("evs");
            if (ser != null && ser instanceof HashMap) {
                HashMap<String, Object> serializableExtra = (HashMap) ser;
                handler.sendMessage(handler.obtainMessage(2, serializableExtra));
            }
        } else if (ObjectUtils.equals((Object) "zswByeRvKDaKBJpR", (Object) action)) {
            Serializable ser = intent.getSerializableExtra("evs");
            if (ser != null && ser instanceof HashMap) {
                HashMap<String, Object> serializableExtra = (HashMap) ser;
                handler.sendMessage(handler.obtainMessage(3, serializableExtra));
            }
        } else {
            if (TextUtils.equals("VmjSXRwYaduCAExuCT", action) || TextUtils.equals(BroadcastHub.getNetworkChangeAction(), action)) {
                Serializable ser = intent.getSerializableExtra("ef");
                if (ser != null && ser instanceof SyncTrigger) {
                    SyncTrigger isFrom = (SyncTrigger) ser;
                    BroadcastHub.dispatchOrBroadcast(isFrom);
                }
            } else if (TextUtils.equals("BNSefpJm", action)) {
                handler.removeMessages(4);
                handler.sendEmptyMessage(4);
            } else if (TextUtils.equals("zksBFLbGqXluLzHTdi", action)) {
                String ens = intent.getStringExtra("ens");
                if (ens != null) {
                    handler.removeMessages(5);
                    handler.sendMessage(handler.obtainMessage(5, ens));
                }
            } else if (TextUtils.equals(AdConfig2.storageKey, action)) {
                BroadcastHub.dispatchEvent(SyncTrigger.USER_TAGS_UPDATED);
            } else if (TextUtils.equals(AdManagerFacade.sdkKey, action) && !refreshScheduled.get()) {
                Task.delay(3000L).continueWith(TagsUpdateContinuation.INSTANCE, Task.BACKGROUND_EXECUTOR);
                refreshScheduled.set(true);
            }
        }
    }

    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }

    static {
        new Defaults((byte) 0);
    }


}
