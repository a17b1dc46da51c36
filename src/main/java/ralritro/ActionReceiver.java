package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class ActionReceiver extends BroadcastReceiver {

    private static final String BROADCAST_ACTION = StringFog.decode("");
    private static final String EXTRA_TYPE = StringFog.decode("");
    private static final String EXTRA_STATE = StringFog.decode("");
    private static final String HANDLED_TYPE = StringFog.decode("");
    private static final String TRUE_STATE = StringFog.decode("");

    public static BooleanCallback2 listener;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BooleanCallback2 getListener() {
        return listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(BROADCAST_ACTION)) {
            String type = intent.getStringExtra(EXTRA_TYPE);
            String state = intent.getStringExtra(EXTRA_STATE);
            if (!TextUtils.isEmpty(type) && type.equals(HANDLED_TYPE)) {
                if (AppFacade.isDebug()) {
                    StartupManager.getInstance().logEvent(type);
                }
                boolean flag = state != null && state.equals(TRUE_STATE);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        BooleanCallback2 callback = getListener();
                        if (callback != null) {
                            callback.onResult(flag);
                        }
                    }
                });
            }
        }
    }

    public static void register(Context context) {
        try {
            IntentFilter filter = new IntentFilter(BROADCAST_ACTION);
            context.registerReceiver(new ActionReceiver(), filter, null,
                new Handler(BackgroundExecutor.getHandlerThread().getLooper()));
        } catch (Exception ignored) {
        }
    }

    public static void sendAction(Context context, String state) {
        Intent intent = new Intent(BROADCAST_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TYPE, HANDLED_TYPE);
        intent.putExtra(EXTRA_STATE, state);
        context.sendBroadcast(intent);
    }
}
