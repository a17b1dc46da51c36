package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;

public class CrashHandler3 implements Thread.UncaughtExceptionHandler {

    @VisibleForTesting
    public static CrashHandler3 instance;
    public static boolean initialized;
    public static boolean reportEnabled;
    public static long startTimeSeconds = -1L;
    public static long startUptimeSeconds = -1L;
    /* The app's device-info header for crash reports (CrashMonitor.init). */
    public static DeviceInfo deviceInfo;

    public static void setDeviceInfo(DeviceInfo info) {
        deviceInfo = info;
    }

    public final Context context;
    public CrashConfig config;
    @VisibleForTesting
    public int crashCount = 0;
    public List<CrashHandlerBase> hooks;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public CrashRecoveryController scheduler;

    public CrashHandler3(Context context, CrashConfig config) {
        this.context = context;
        this.config = config;
        this.hooks = config.getAccounts();
    }

    public static void installUnlessSkipped(CrashConfig config) {
        if (isMainProcess(config.getProcessName())) return;
        install(config);
    }

    public static void wrapDefaultHandler() {
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (defaultHandler == null) {
            Log.w(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            return;
        }
        final CrashHandler3 current = CrashHandler3.instance;

        final CrashConfig config = current == null ? null : current.config;
        if (config == null) {

            Log.w(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            if (!isMainProcess((String) null)) {
                throw new AssertionError(StringFog.brteqbvgw(""));
            }
            return;
        }
        final String name = defaultHandler.getClass().getName();

        if (name.contains(StringFog.brteqbvgw(""))) {
            Log.w(StringFog.brteqbvgw(""), StringFog.brteqbvgw("") + name);
        } else {
            Log.w(StringFog.brteqbvgw(""), StringFog.brteqbvgw("") + name);
        }

        final Thread.UncaughtExceptionHandler wrapped = ExceptionHandlerWrapper.wrapWithPolicy(defaultHandler, config);
        Thread.setDefaultUncaughtExceptionHandler(wrapped);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        Log.e(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        if (t != null) {
            Log.e(StringFog.brteqbvgw(""), StringFog.brteqbvgw("") + t.getId(), e);
        } else {
            Log.e(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), e);
        }
        CrashHandlerBase.HookResult result = CrashHandlerBase.HookResult.KILL;

        try {

            result = handleCrash(t, e);
        } catch (Throwable th) {

            if (config.isFallbackReportEnabled()) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    bundle.putString(StringFog.brteqbvgw(""), CrashUtils.getProcessName());
                    bundle.putString(StringFog.brteqbvgw(""), th.getClass().getName());
                    ResultBroadcaster.sendResult(67247477, bundle);
                } catch (Throwable ignored) {
                }
            }
        }

        Log.e(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        switch (result) {
            case KILL:
                Process.killProcess(Process.myPid());
                break;
            case DELAYED_KILL:
                try {
                    Thread.sleep(3000);
                } catch (Throwable ignored) {
                }
                Process.killProcess(Process.myPid());
                break;
            default:
                break;
        }
    }

    @VisibleForTesting
    public ResourceCache buildReport(Thread thread, Throwable throwable) {
        ResourceCache info = ErrorInfoFactory.createErrorInfo(context, throwable);
        for (CrashHandlerBase hook : hooks) {
            try {
                hook.onReport(info, thread, throwable);
            } catch (Throwable ignored) {
            }
        }
        return info;
    }

    public static void install(CrashConfig config) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) return;
        if (initialized) return;

        initialized = true;
        instance = new CrashHandler3(config.getApplication(), config);
        instance.register();
    }

    public static void reportThrowable(Throwable e) {
        instance.handleThrowable(e);
    }

    public final void register() {
        startTimeSeconds = System.currentTimeMillis() / 1000;
        startUptimeSeconds = SystemClock.uptimeMillis() / 1000;

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(
                config.isReporterEnabled()
                        ? ExceptionHandlerWrapper.wrapWithReporter(this, config.getReporter())
                        : this);

        scheduler = new CrashRecoveryController(context, config);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final int versionCode = config.getVersionCode();
                reportEnabled = AppStateUtils.isReportEnabled(context, config.getVersionName(), versionCode);
                if (!reportEnabled) {
                    scheduler.scheduleEvaluation(5000);
                } else {
                    AppStateUtils.saveReportTime(context, System.currentTimeMillis());
                }
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        instance.loadNativeBridge();
                        return null;
                    }
                });
                Task.delay(TimeUnit.SECONDS.toMillis(30)).continueWith(new TaskContinuation() {
                    @Override
                    public Object onContinue(Task task) throws Exception {
                        try {
                            StorageDirs.deleteStaleFiles(context);
                            if (reportEnabled) {
                                StorageDirs.clearAll(context);
                            }
                        } catch (Throwable ignored) {
                        }
                        return null;
                    }
                });
            }
        });
    }

    public final CrashHandlerBase.HookResult runHooks(Thread t, Throwable e) {
        boolean killProcess = false, rely = false;
        for (CrashHandlerBase hook : hooks) {
            CrashHandlerBase.HookResult result = CrashHandlerBase.HookResult.DELAYED_KILL;
            try {
                result = hook.onCrash(t, e);
            } catch (Throwable ignored) {
            }
            switch (result) {
                case KILL:
                    killProcess = true;
                    break;
                case HANDLED:
                    rely = true;
                    break;
                default:
                    break;
            }
        }

        if (killProcess) Process.killProcess(Process.myPid());

        return rely ? CrashHandlerBase.HookResult.HANDLED : CrashHandlerBase.HookResult.DELAYED_KILL;
    }

    public static boolean isMainProcess(@Nullable String overrideName) {
        String processName = overrideName == null ? CrashUtils.getProcessName() : overrideName;
        return !TextUtils.isEmpty(processName) && StringFog.brteqbvgw("").equals(processName);
    }

    public final void notifyAfterCrash() {

        for (CrashHandlerBase hook : hooks) {
            try {
                hook.onAfterCrash();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void putReportExtra(Intent intent, CrashUtils.CrashType crashType, ResourceCache info, CrashConfig config) {
        PackageInfoParcel extra = buildInfo(crashType, info, config);
        intent.putExtra(StringFog.brteqbvgw(""), extra);
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.dataSize();
    }

    public static PackageInfoParcel buildInfo(CrashUtils.CrashType type, ResourceCache info, CrashConfig config) {
        PackageInfoParcel extra = new PackageInfoParcel();
        extra.packageName = config.getPackageName();
        extra.appName = config.getAppName();
        extra.path = CrashUtils.buildPath(config.getAppPackageName(), type);
        extra.version = config.getVersionName();
        extra.md5 = String.valueOf(config.getVersionCode());
        extra.signature = DeviceInfo.getSignature(config);
        extra.rooted = DeviceInfo.isRooted(config);
        extra.channelId = config.getChannelId();
        extra.extraInfo = info;
        return extra;
    }

    public static void ignoreThrowable(Throwable ignored) {
    }

    // The optional component is started through reflection when it is present.
    public final void loadNativeBridge() {
        try {
            Class<?> clazz = Class.forName(StringFog.brteqbvgw(""));
            Method method = clazz.getDeclaredMethod(StringFog.brteqbvgw(""), Context.class, String.class, String.class);
            method.invoke(clazz, context, StorageDirs.getPrivateDir(context).getAbsolutePath(), CrashUtils.getProcessName());
        } catch (ClassNotFoundException ignored) {
        } catch (Throwable t) {
            ignoreThrowable(t);
        }
    }

    @VisibleForTesting
    public void recordCrashEvent(long timeGap, boolean isFrequentCrash) {
        String key = CrashUtils.getProcessName();
        String crashTimesKey = StringFog.brteqbvgw("") + key;

        int crashCount = AppStateUtils.getIntPref(context, crashTimesKey, 0);
        crashCount = isFrequentCrash ? (crashCount + 1) : 0;
        AppStateUtils.setIntPref(context, crashTimesKey, crashCount);

        if (crashCount <= 10) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.brteqbvgw(""), key);
                bundle.putLong(StringFog.brteqbvgw(""), timeGap);
                ResultBroadcaster.sendResult(67301749, bundle);
            } catch (Throwable ignored) {
            }
        }
    }

    @VisibleForTesting
    public CrashHandlerBase.HookResult handleCrash(Thread thread, Throwable throwable) {
        long crashTime = System.currentTimeMillis();
        long lastCrashTime = AppStateUtils.getLongPref(context, StringFog.brteqbvgw(""), 0);
        AppStateUtils.saveCrashTime(context, crashTime);
        long timeGap = crashTime - lastCrashTime;
        // A crash within 10 seconds of the previous one counts as a repeated crash.
        boolean isFrequentCrash = timeGap <= 10 * 1000;

        recordCrashEvent(timeGap, isFrequentCrash);

        CrashHandlerBase.HookResult result = runHooks(thread, throwable);
        if (result == CrashHandlerBase.HookResult.HANDLED) return CrashHandlerBase.HookResult.HANDLED;

        crashCount++;
        if (throwable != null && !isFrequentCrash) {

            ResourceCache info = buildReport(thread, throwable);
            launchReporter(info, CrashUtils.CrashType.JAVA);
            saveReport(info);
            notifyAfterCrash();
            return CrashHandlerBase.HookResult.DELAYED_KILL;
        } else {
            if (crashCount == 1) {
                return CrashHandlerBase.HookResult.KILL;
            } else {

                if (defaultHandler != null && !(defaultHandler instanceof CrashHandler3)) {
                    defaultHandler.uncaughtException(thread, throwable);
                }
            }

            return CrashHandlerBase.HookResult.HANDLED;
        }
    }

    public final void saveReport(ResourceCache info) {
        try {
            String folderName = info.getCacheDir().getName();
            File dir = new File(StorageDirs.getExportDir(context, true), folderName);
            if (dir.exists() || dir.mkdir()) {
                try {
                    byte[] bodyBytes = info.getMemoryStorage().getBytes2(StringFog.brteqbvgw(""));
                    if (bodyBytes != null) {
                        CrashUtils.writeBytes(bodyBytes, new File(dir, StringFog.brteqbvgw("")));
                    }
                } catch (Throwable ignored) {
                }

                try {
                    CrashUtils.writeString(((ResourceCache.MemoryStorage) info.getMemoryStorage()).buildMetadata(),
                            new File(dir, StringFog.brteqbvgw("")));
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public final void launchReporter(ResourceCache info, CrashUtils.CrashType crashType) {
        if (!config.isUiEnabled() || crashType == CrashUtils.CrashType.BACKGROUND) {
            Intent intent = new Intent(context, CrashRecoveryService.class);
            putReportExtra(intent, crashType, info, config);
            try {
                context.startService(intent);
                scheduler.recordRecoveryTime();
            } catch (Throwable ignored) {
            }
        } else {
            Intent intent = new Intent(context, CrashUploadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            putReportExtra(intent, crashType, info, config);
            try {
                context.startActivity(intent);
                scheduler.recordRecoveryTime();
            } catch (Throwable ignored) {
            }
        }
    }

    public final void handleThrowable(final Throwable throwable) {
        if (throwable.getClass().getName().startsWith(StringFog.brteqbvgw(""))) {
            ResourceCache info = buildReport(Thread.currentThread(), throwable);
            launchReporter(info, CrashUtils.CrashType.NATIVE);
        } else {
            if (AppStateUtils.shouldReportInBackground(context)) {
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        ResourceCache info = buildReport(null, throwable);
                        launchReporter(info, CrashUtils.CrashType.BACKGROUND);
                        scheduler.scheduleEvaluation(20 * 1000);
                        return null;
                    }
                });
            }
        }
    }
}
