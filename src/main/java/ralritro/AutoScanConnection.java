/*
 * Keeps one shared connection to the bundled scan service and starts automatic scans through it.
 * connect either reuses a live, bound service to start scanning or binds the service. After
 * binding, onServiceConnected gets the interface, stores the whitelist check result as the bound
 * flag and calls startScan, which attaches a ScanCallback only while bound. onServiceDisconnected
 * clears both the service and the flag, so the next connect binds again. Separately,
 * scanInBackground queues a scan task for one package on a worker thread and, if that succeeds,
 * posts a ScanEvent on the UI thread.
 */
package ralritro;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import bravidex.service.BraviDexService;

import bolts.Task;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * '自动查杀' 扫描服务连接
 */
public final class AutoScanConnection implements ServiceConnection {
    public static final boolean DEBUG = false;
    public static final String TAG = "AutoTask";
    public static final InstanceHolder holder;
    public static final AutoScanConnection INSTANCE;
    public IBraviDex service;
    public boolean isBound;

    public static final AutoScanConnection getInstance() {
        return INSTANCE;
    }

    public static final boolean isDebug() {
        return DEBUG;
    }

    public final boolean isBound() {
        return this.isBound;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            if (DEBUG) {
                Log.d(TAG, "  '自动查杀' 扫描服务连接成功");
            }
            // When the conversion gives null, the bound flag is left as it was and no scan is
            // started.
            this.service = IBraviDex.IBraviDexStub.asInterface(iBinder);
            if (this.service != null) {
                // A true result from isPackageWhitelisted marks the connection bound, and startScan runs
                // only in that case.
                setBound(this.service.isPackageWhitelisted("", "ITnsrzxHaUlFcKLtZ4Mo+sOpxkDLSOdxtrEjbdWdgss="));
                if (DEBUG) {
                    Log.d(TAG, ObjectUtils.concat("  '自动查杀' 扫描引擎初始:", isBound() ? "成功" : "失败"));
                }
                startScan();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        if (DEBUG) {
            Log.d(TAG, "  '自动查杀' 扫描服务连接已断开");
        }
        this.service = null;
        this.isBound = false;
    }

    /**
     * Runs on the background thread: queues a TaskManager2 entry of type 2, subType 2 and size 1
     * for the given package, labelled with that package's app label; the null return becomes the
     * background task's result.
     */
    public static final Object annotation(String str) {
        AutoTaskEntity autoTaskEntity = new AutoTaskEntity();
        autoTaskEntity.type = 2;
        autoTaskEntity.subType = 2;
        autoTaskEntity.size = 1L;
        autoTaskEntity.packageNames = str;
        autoTaskEntity.appLabel = PackageUtils.getAppLabel(AppFacade.getContext(), str);
        TaskManager2.getInstance().addTask(autoTaskEntity);
        if (DEBUG) {
            Log.i(TAG, "'自动查杀' 检测到安装新软件，开始查杀");
        }
        return null;
    }

    public final void setBound(boolean bound) {
        this.isBound = bound;
    }

    public void connect(Context context) {
        // Skipping the bind needs both a service and a true bound flag; a connected service whose
        // whitelist check returned false still leads to a new bindService call.
        if (this.service != null && this.isBound) {
            startScan();
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "'自动查杀' 开始连接扫描服务");
        }
        // Flag 1 is BIND_AUTO_CREATE, so the service is created if needed; the result arrives
        // later in onServiceConnected.
        context.bindService(new Intent(context, BraviDexService.class), this, 1);
    }

    public final void scanInBackground(final String str) {
        // onSuccess posts the ScanEvent on the UI thread only when the background queueing
        // finished without error.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public final Object call() {
                return AutoScanConnection.annotation(str);
            }
        }).onSuccess(AutoScanConnection::annotation, Task.UI_THREAD_EXECUTOR);
    }

    public final void startScan() {
        try {
            if (this.isBound) {
                if (DEBUG) {
                    Log.d(TAG, "  '自动查杀' 开始扫描....");
                }
                IBraviDex iBraviDex = this.service;
                if (iBraviDex != null) {
                    iBraviDex.attachListener(new ScanCallback());
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Ignores the finished task and posts a ScanEvent, returning null as the continuation's
     * result.
     */
    public static final Object annotation(Task task) {
        EventBus2.getDefault().post(new ScanEvent());
        return null;
    }

    public static final AutoScanConnection getDefault() {
        return holder.getInstance();
    }

    // Rethrows checked exceptions from the binder calls without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // getDefault, through this holder, and getInstance both return the same INSTANCE created
        // here.
        holder = new InstanceHolder(null);
        AutoScanConnection autoScanConnection = new AutoScanConnection();
        INSTANCE = autoScanConnection;
    }

    public static final class InstanceHolder {
        public final AutoScanConnection getInstance() {
            return AutoScanConnection.getInstance();
        }

        public InstanceHolder() {
        }

        public InstanceHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
