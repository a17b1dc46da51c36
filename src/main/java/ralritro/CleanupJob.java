package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.tbu.boost.internal.StateListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The cleanup coroutine BoostThrottle launches: lists the external cache folders
 * (Android/data/PKG/cache) of the installed apps, hands them to the cleanup listeners on the main
 * thread and frees the running flag.
 */
public final class CleanupJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;

    public CleanupJob(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        List<CleanEntry> entries = new ArrayList<>();
        File dataDir = new File(Environment.getExternalStorageDirectory(), "Android/data");
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            File cache = new File(new File(dataDir, app.packageName), "cache");
            if (cache.isDirectory()) {
                entries.add(new CleanEntry(app.packageName, cache.getAbsolutePath()));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (StateListener<ListCallback> holder : AppUsageTracker.cleanupListeners) {
                ListCallback callback = holder.getListener();
                if (callback != null) {
                    callback.onListLoaded(entries);
                }
            }
            AppUsageTracker.cleanupListeners.clear();
            AppUsageTracker.cleanupRunning.set(false);
        });
        return Unit.INSTANCE;
    }
}
