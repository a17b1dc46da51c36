package ralritro;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import cn.tbu.boost.internal.StateListener;

/**
 * State of the running boost and cleanup jobs: their listeners and running flags; which running
 * apps a boost keeps (launcher, keyboard), and the record of a finished boost.
 */
public final class AppUsageTracker {

    public static final CopyOnWriteArrayList<StateListener<ProgressListener>> boostListeners = new CopyOnWriteArrayList<>();
    public static final AtomicBoolean boostRunning = new AtomicBoolean(false);
    public static final CopyOnWriteArrayList<StateListener<ListCallback>> cleanupListeners = new CopyOnWriteArrayList<>();
    public static final AtomicBoolean cleanupRunning = new AtomicBoolean(false);

    public static final String KEY_LAST_BOOST = "la_bo_ti";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Removes the apps a boost must not stop: the home screen and the keyboards. */
    public static Set<String> collectTrustedPackages(Context context, List<ProcessRepository.RunningApp> processes) {
        Set<String> trusted = new HashSet<>();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo ri : context.getPackageManager().queryIntentActivities(home, 0)) {
            if (ri.activityInfo != null) {
                trusted.add(ri.activityInfo.packageName);
            }
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            List<InputMethodInfo> methods = imm.getEnabledInputMethodList();
            if (methods != null) {
                for (InputMethodInfo im : methods) {
                    trusted.add(im.getPackageName());
                }
            }
        }
        for (Iterator<ProcessRepository.RunningApp> it = processes.iterator(); it.hasNext(); ) {
            if (trusted.contains(it.next().getPackageName())) {
                it.remove();
            }
        }
        return trusted;
    }

    /**
     * Records a finished boost: its time (the cooldown), the memory it freed as the boost state,
     * then tells the listeners (index = apps stopped, size = bytes freed) and frees the flag.
     */
    public static void recordEvent(Context context, String packageName, BoostPolicy plan, ProcessRepository.BoostState snapshot) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        long freed = Math.max(0L, info.availMem - plan.availBefore);
        int stopped = snapshot.processes.size();
        LocalDataStore.INSTANCE.putLong(context, KEY_LAST_BOOST, System.currentTimeMillis());
        BoostThrottle.boostState.setValue(new MemoryBoostEvent(packageName, freed));
        mainHandler.post(() -> {
            for (StateListener<ProgressListener> holder : boostListeners) {
                ProgressListener listener = holder.getListener();
                if (listener != null) {
                    listener.onProgress(stopped, freed);
                }
            }
            boostListeners.clear();
            boostRunning.set(false);
        });
    }
}
