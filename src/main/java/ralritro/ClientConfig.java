package ralritro;

import android.content.Context;

import bolts.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ClientConfig implements AdLoader {

    public volatile boolean started;
    public static ClientConfig instance;

    public static synchronized ClientConfig getInstance() {
        if (instance == null) {
            synchronized (ClientConfig.class) {
                if (instance == null) {
                    instance = new ClientConfig();
                }
            }
        }
        return ClientConfig.instance;
    }

    @Override
    public synchronized void load(final Context context, final String appId, final LoadCallback callback) {
        if (this.started) {
            return;
        }
        this.started = true;
        DeviceApi.queryDevicesOnce(context, new DeviceApi.ResultCallback() {
            @Override
            public void onResult(Result2 result) {
                if (result != null) {
                    List<ConfigAccessor> devices = DeviceApi.getDevices(context);
                    final List objToBeUploaded = new ArrayList();
                    for (ConfigAccessor device : devices) {
                        objToBeUploaded.add(new SettingsSnapshot(device));
                    }
                    Task.call(new Callable<Object>() {
                        public Object call() {
                            callback.onResult(result.code == 0, result.code, objToBeUploaded);
                            started = false;
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
                } else {
                    EventDispatcher.dispatchIfAllowed(67297653,
                            AnalyticsBundles.endBundle(appId, -1,
                                    0L, 0, false, 0), true);
                    Task.call(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            callback.onResult(false, -1, null);
                            started = false;
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
                }
            }
        });
    }


}
