package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;

public class TaskEventHandler extends Handler {

    public final Context appContext;
    public final ConfigStore2 configStore;
    public final RecordStore statsReporter;
    public SparseArray<ThrottledTask> callbacks = new SparseArray<>();
    public List<DeviceInfoCollector> modules = new ArrayList<>();
    public long checkIntervalMs, installTimeMs;

    public TaskEventHandler(Context context, Looper looper, ConfigStore2 configStore2, RecordStore statsReporter) {
        super(looper);
        this.appContext = context;
        this.configStore = configStore2;
        this.statsReporter = statsReporter;
    }

    public static TaskEventHandler create(Context context, ConfigStore2 configStore2, RecordStore statsReporter) {
        ShadowHandlerThread handlerThread = new ShadowHandlerThread("O_H", "\u200bgj.sj.a.f");
        ShadowThread.brteqbvgw(handlerThread, "\u200bgj.sj.a.f");
        handlerThread.start();
        return new TaskEventHandler(context, handlerThread.getLooper(), configStore2, statsReporter);
    }



    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                modules.clear();
                modules.add(new PackageMonitorModule(appContext, this));
                modules.add(new SnapshotReporter(appContext, this));
                modules.add(new DeviceInfoTask2(appContext, this));
                boolean isChanged = false;
                int versionCode = PrefsStore.getInt(appContext, "c_a_v_c");
                int appCode = AppFacade.getVersionCode2();
                if (versionCode != appCode) {
                    PrefsStore.putInt(appContext, "c_a_v_c", appCode);
                    resetModuleStates();
                    scheduleSnapshot(new TypeFlag(128));
                    isChanged = true;
                }
                checkIntervalMs = Math.max(600000L, configStore.getLong("ZHkDqOk", 600000L));
                if (!isChanged) {
                    sendEmptyMessageDelayed(8, 3000L);
                }
                try {
                    PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                    installTimeMs = packageInfo.firstInstallTime;
                } catch (PackageManager.NameNotFoundException e) {

                }
                break;

            case 3:
                final ModuleTask myTask = (ModuleTask) msg.obj;
                myTask.run();
                ScanRunner.scan(appContext, myTask);
                break;
            case 4:
                processTick(msg);
                break;

            case 5:
                ThrottledTask callback = callbacks.get(msg.arg1);
                if (null != callback) {
                    callback.forceRun();
                }
                break;
            case 6:
                RecordData pcData = (RecordData) msg.obj;
                handleStatusEvent(pcData);
                break;
            case 7:
                Bundle bundle = (Bundle) msg.obj;
                if (null != bundle) {
                    sendEventTrace(bundle.getString("e_v_t"), bundle.getIntArray("e_v_t_l"));
                }
                break;

            case 8:
                scheduleSnapshot(new TypeFlag(256));
                break;
        }
    }

    /**
     * Handle special events
     */
    public final void handleStatusEvent(RecordData pcData) {
        if (pcData == null) {
            return;
        }
        if (pcData.isValid()) {
            statsReporter.write(pcData.toFlatBuffer(), 25);
        }
    }

    public final long computeDelay() {
        long sinceInstalled = System.currentTimeMillis() - installTimeMs;
        if (sinceInstalled > 0 && sinceInstalled < 60 * 60 * 1000) {
            return 0L;
        }
        return DelayUtil.getDelay();
    }

    public final void resetModuleStates() {
        Bundle bundle = new Bundle();
        for (DeviceInfoCollector module : modules) {
            bundle.putLong(module.getCacheKey(), 0);
        }
        bundle.putLong("a_l_l_u", 0);
        PrefsStore.putAll(appContext, bundle);
    }

    public final void handleCommand(int type) {
        switch (type) {
            case 128:
                ServiceCore.getInstance().dispatchInt(1);
                break;
            case 1:
                PrefsStore.incrementInt(appContext, "s_o_c");
                break;
            case 2:
                PrefsStore.incrementInt(appContext, "s_of_c");
                break;
        }
    }

    public void triggerInit() {
        sendEmptyMessage(1);
    }

    public ConfigStore2 getConfigStore() {
        return configStore;
    }

    public void registerCallback(ThrottledTask callback) {
        if (callback.shouldRun()) {
            callbacks.put(callback.getTaskType(), callback);
        }
    }

    public final void dispatchToModules(final TypeFlag flag) {
        for (DeviceInfoCollector module : modules) {
            if (module.needsUpdate()) {
                scheduleModule(module, flag);
            }
        }
    }

    public final void processTick(Message msg) {
        if (!ServiceCore.getInstance().isReady()) {
            return;
        }
        removeMessages(8);
        final TypeFlag flag = (TypeFlag) msg.obj;
        dispatchToModules(flag);
        final int type = flag.code;
        handleCommand(type);
        ThrottledTask callback;
        for (int i = 0, size = callbacks.size(); i < size; i++) {
            callback = callbacks.valueAt(i);
            if ((callback.isEnabled()) && 0 != (callback.getEventCode() & type)) {
                callback.start(flag);
            }
        }
        removeMessages(8);
        sendEmptyMessageDelayed(8, checkIntervalMs);
    }

    /**
     * Unified entry point for sending events
     */
    public final void sendEventTrace(String statsPath, int[] values) {
        if (TextUtils.isEmpty(statsPath) || null == values) {
            return;
        }

        FlatBufferBuilder builder = new FlatBufferBuilder();
        int uriOffset = FlatStrings.createString(builder, statsPath);
        int valuesOffset = AppInfoTable.createItemsVector(builder, values);
        int table = AppInfoTable.createAppInfoTable(builder, uriOffset, valuesOffset, System.currentTimeMillis(), 0);
        builder.finish(table);
        if (statsReporter != null) {
            statsReporter.write(builder, 2);

        }
    }

    /**
     * Schedules a module task after the computed delay
     */
    public final void scheduleModule(DeviceInfoCollector module, final TypeFlag flag) {
        long delay = computeDelay();
        Message message = obtainMessage(3, new ModuleTask(module, flag.code));
        sendMessageDelayed(message, delay);
    }

    /**
     * Schedules a processing tick after five seconds, replacing any pending one
     */
    public void scheduleSnapshot(final TypeFlag flag) {
        if (flag.code != 32 && flag.code != 16) {
            removeMessages(4);
            Message message = obtainMessage(4, flag);
            sendMessageDelayed(message, 5 * 1000);
        }

    }

    public void sendCommand(int callbackKey) {
        Message message = obtainMessage(5, callbackKey, 0);
        sendMessage(message);
    }

    public void postStatusEvent(RecordData pcData) {
        Message message = obtainMessage(6, pcData);
        sendMessage(message);
    }

    public void postBundle(Bundle bundle) {
        Message msg = obtainMessage(7, bundle);
        sendMessage(msg);
    }

    public void dispatchToModuleOf(Class<? extends DeviceInfoCollector> clazz) {
        for (DeviceInfoCollector module : modules) {
            if (module.getClass() == clazz) {
                module.clearCache(appContext);
                return;
            }
        }
    }


}
