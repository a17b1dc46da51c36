package ralritro;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;

/**
 * Engine of the service module (OgsService, ServiceBridge): init takes the app's config source class
 * (FeatureGate2 passes ValueStore) and starts the module's thread "O_H"; the bridge's actions arrive
 * as messages of TaskEventHandler's codes: 4 type flag (snapshot request, after 5 s, replacing a
 * pending one), 5 command code, 6 package record, 7 event bundle. The thread's handler is
 * TaskEventHandler.create(context, service, recordStore), told to set up its collection modules
 * (triggerInit) once. Records go to the RecordStore.
 */
public class ServiceCore {
    private static final ServiceCore instance = new ServiceCore();

    private Context context;
    private ConfigStore2 service;
    private RecordStore recordStore;
    private Handler handler;
    private boolean enabled = true;
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public static ServiceCore getInstance() {
        return instance;
    }

    public synchronized void init(Context context, Class mainService) {
        if (handler != null) {
            return;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            service = (ConfigStore2) mainService.newInstance();
        } catch (Exception e) {
            service = null;
        }
        recordStore = new RecordStore(this.context);
        TaskEventHandler taskHandler = TaskEventHandler.create(this.context, service, recordStore);
        handler = taskHandler;
        taskHandler.triggerInit();
    }

    public Context getContext() {
        return context;
    }

    public ConfigStore2 getService() {
        return service;
    }

    public RecordStore getConfigStore() {
        return recordStore;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isReady() {
        return handler != null && enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void setFlag(int type, boolean value) {
        flags.put(type, value);
    }

    public synchronized boolean getFlag(int type, boolean defaultValue) {
        return flags.get(type, defaultValue);
    }

    public void dispatchTypeFlag(TypeFlag flag) {
        if (handler != null && flag.code != 16 && flag.code != 32) {
            handler.removeMessages(4);
            handler.sendMessageDelayed(handler.obtainMessage(4, flag), 5000L);
        }
    }

    public void dispatchInt(int code) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(5, code, 0));
        }
    }

    public void dispatchRecord(RecordData data) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(6, data));
        }
    }

    public void dispatchBundle(Bundle bundle) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(7, bundle));
        }
    }
}
