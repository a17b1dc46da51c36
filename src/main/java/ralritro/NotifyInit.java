package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import cn.shuzilm.core.Main;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class NotifyInit {
    public static String queryId;
    public static AtomicBoolean sdkReady = new AtomicBoolean(false);
    public static AtomicBoolean initStarted = new AtomicBoolean(false);
    public static AtomicBoolean storeConfigured = new AtomicBoolean(false);
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    public static String setQueryId(String queryId) {
        NotifyInit.queryId = queryId;
        return queryId;
    }

    public static AtomicBoolean getSdkReady() {
        return sdkReady;
    }

    public static void init(Context context, String id, String store) {
        if (!enabled.get()) return;
        if (initStarted.getAndSet(true)) return;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            preloadClasses();
            startInitThread(context, id, store);
        } else {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    warmUp();
                    startInit(context, id, store);
                }
            });
        }
    }

    @MainThread
    public static void preloadClasses() {
        if (Looper.myLooper() == null) throw new RuntimeException();
        try {
            Class.forName("cn.shuzilm.core.Main");
            Class.forName("cn.shuzilm.core.DUHelper");
        } catch (Throwable ignore) {
        }
    }

    public static void warmUp() {
        preloadClasses();
    }

    public static void startInitThread(final Context context, final String id, final String store) {
        Thread t = new Thread(ShadowThread.makeThreadName("SMI", "\u200borg.shumeng.ShuMUtils$2")) {
            @Override
            public void run() {
                NativeLibraryLoader.loadLibrarySafely(context, "du");
                try {
                    Main.init(context, "YOUR_API_KEY");
                    getSdkReady().set(true);
                    if (store == null || id == null)
                        return;
                    setStore(context, store);
                    setData("id", id);
                    queryWithCallback(context, store, null, 1, new BaseListener() {
                        @Override
                        public void handler(String s) {
                            if (!TextUtils.isEmpty(s)) {
                                setQueryId(s);
                            }
                        }
                    });

                } catch (Throwable ignore) {
                }
            }
        };
        ShadowThread.setThreadName(t, "\u200borg.shumeng.ShuMUtils");
        t.start();
    }

    public static void startInit(final Context context, final String id, final String store) {
        startInitThread(context, id, store);
    }

    public static void setStore(Context context, String store) {
        if (!enabled.get()) return;
        if (!initStarted.get()) return;
        Main.setConfig("store", store);
        storeConfigured.set(true);
    }

    public static String getQueryId(Context context, String storeOrId, String queryId) {
        if (!enabled.get()) return null;
        if (!initStarted.get()) return null;
        if (!getSdkReady().get()) return null;
        if (TextUtils.isEmpty(NotifyInit.queryId)) {
            NotifyInit.queryId = Main.getQueryID(context, storeOrId, queryId);
        }
        return NotifyInit.queryId;
    }

    public static Map onEvent(Context context, String appKey, String userAccount, String eventId, BaseListener listener) {
        if (!enabled.get()) return null;
        if (!getSdkReady().get() || !storeConfigured.get()) return null;
        return Main.onEvent(context, appKey, eventId, 1, listener);
    }

    public static int setData(String key, String value) {
        if (!enabled.get()) return -1;
        if (!initStarted.get()) return -1;
        if (!getSdkReady().get()) return -1;
        return Main.setData(key, value);
    }

    public static Map queryWithCallback(Context context, String store, String extra, int v, BaseListener listener) {
        if (!enabled.get()) return null;
        if (!initStarted.get()) return null;
        if (!getSdkReady().get()) return null;
        return Main.getQueryID(context, store, extra, v, listener);
    }

}
