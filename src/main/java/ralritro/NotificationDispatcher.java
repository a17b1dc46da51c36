package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.HashSet;
import java.util.List;

/**
 * 系统消息处理类
 *
 */
public class NotificationDispatcher {

    public static final Lazy<NotificationDispatcher> FACTORY = new Lazy<NotificationDispatcher>() {
        @Override
        public NotificationDispatcher create() {
            return createInstance();
        }

        public  NotificationDispatcher createInstance() {
            return new NotificationDispatcher();
        }
    };

    /**
     * 返回系统消息处理类单利
     * @return 系统消息处理类
     */
    public static NotificationDispatcher getInstance() {
        return FACTORY.get();
    }


    public Handler handler;
    public Context context = AppFacade.getContext();

    public HashSet<ActionHandler> listeners = new HashSet<>();
    public ActionHandler currentListener;
    public ActionHandler fallbackListener;
    public int currentId;

    public final void registerReceiver() {
        if (receiver == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFog.decode(""));
        filter.addAction(StringFog.decode(""));
        try {
            context.registerReceiver(receiver, filter);
        } catch (Throwable e) {
            try {
                context.unregisterReceiver(receiver);
                context.registerReceiver(receiver, filter);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
        if (handler == null) {
            handler = new Handler(context.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 101:
                            dispatchAll(context, (List<PhoneRecord>) msg.obj);
                            break;
                        case 102:
                            dispatch(context, (PhoneRecord) msg.obj);
                            break;
                    }
                }
            };
        }
    }

    public void start() {
        registerReceiver();
    }

    public final BroadcastReceiver receiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (StringFog.decode("").equals(action)) {
                ExecutorHolder.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        List<PhoneRecord> list = ApiClient2.loadRecords(context);
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        Message msg = new Message();
                        msg.what = 101;
                        msg.obj = list;
                        if (handler == null) {
                            return;
                        }
                        handler.sendMessage(msg);
                    }
                });
            } else if (StringFog.decode("").equals(action)) {
                ExecutorHolder.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        if (AppFacade.isDebug()) {
                            PhoneRecord nc = intent.getParcelableExtra(StringFog.decode(""));
                            Message msg = Message.obtain();
                            msg.what = 102;
                            msg.obj = nc;
                            handler.sendMessage(msg);
                        }
                    }
                });
            }
        }
    };

    public final void dispatch(Context context, PhoneRecord nc) {
        if (!isCurrentEvent(nc)) {
            return;
        }
        currentListener = findListener(nc.category);
        BookInfo book = WifiProfileParser.parse(nc.category);
        if (nc != null && !TextUtils.isEmpty(nc.category)) {
            Bundle bundle = new Bundle();
            bundle.putString(StringFog.decode(""), StringFog.decode(""));
            bundle.putString(StringFog.decode(""), StringFog.decode(""));
            bundle.putString(StringFog.decode(""), nc.key);
            if (book != null) {
                bundle.putString(StringFog.decode(""), book.getCode() + "");
                bundle.putString(StringFog.decode(""), book.getIsbn());
            }
            bundle.putString(StringFog.decode(""), String.valueOf(nc.extra));
            SdkController.getLogger().log(67244405, bundle);
        }
        if (currentListener == null) {
            if (fallbackListener != null) {
                fallbackListener.onComplete(nc, book, context);
            }
        } else {
            currentListener.onComplete(nc, book, context);
        }
    }

    public final void dispatchAll(Context context, List<PhoneRecord> list) {
        int count = list.size();
        ActionHandler handler;
        for (int i = 0; i < count; ++i) {
            PhoneRecord nc = list.get(i);
            if (nc == null || (listeners.size() <= 0 && fallbackListener == null)) {
                continue;
            }
            if (!isCurrentEvent(nc)) {
                return;
            }

            handler = findListener(nc.category);
            BookInfo book = WifiProfileParser.parse(nc.category);
            if (nc != null && !TextUtils.isEmpty(nc.category)) {
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.decode(""), StringFog.decode(""));
                bundle.putString(StringFog.decode(""), StringFog.decode(""));
                bundle.putString(StringFog.decode(""), nc.key);
                if (book != null) {
                    bundle.putString(StringFog.decode(""), book.getCode() + "");
                    bundle.putString(StringFog.decode(""), book.getIsbn());
                }
                bundle.putString(StringFog.decode(""), String.valueOf(nc.extra));
                SdkController.getLogger().log(67244405, bundle);
            }
            if (handler == null) {
                if (fallbackListener == null) {
                    continue;
                }
                fallbackListener.run(nc, book, context);
            } else {
                handler.run(nc, book, context);
            }
        }
    }

    public final boolean isCurrentEvent(PhoneRecord nc) {
        if (nc == null) {
            return false;
        }
        currentId = SdkController.getSdkInfo().getVersion();
        return currentId == nc.level;
    }


    public final ActionHandler findListener(String category) {
        ConfigEntry config = ConfigEntry.fromJson(category);
        if (config == null || config.getLevel() == 0) {
            return null;
        }

        for (ActionHandler h : listeners) {
            final int[] codes = h.getRequestCodes();
            for (int code : codes) {
                if (code == config.getLevel()) {
                    return h;
                }
            }
        }

        return null;
    }

    public void setFallbackListener(ActionHandler listener) {
        if (listener == null || listener.hasNoCodes()) {
            return;
        }
        if (fallbackListener != null) {
            return;
        }
        fallbackListener = listener;
    }
}
