/*
 * Guards the start of a boost job and a cleanup job and answers whether the last boost is still
 * inside a cooldown window. Each start method first registers an optional listener tied to a
 * lifecycle in AppUsageTracker's shared lists. It then launches its job on AppScope only when it
 * flips its shared running flag from false to true. boostState is a shared observable value seeded
 * with an empty event and a zero time.
 */
package ralritro;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.tbu.boost.internal.StateListener;

/**
 * 加速节流阀。
 *
 * 加速节流器能够判断发起加速时是否处于加速的冷冻期内。
 */
public final class BoostThrottle {

    public static final BoostThrottle INSTANCE;
    public static final BoostThrottle instance;
    public static final MutableValue<MemoryBoostEvent> boostState;

    public void startBoost(Context context, String scanResult, LifecycleOwner listeningOwner, ProgressListener listener) {
        if (listener != null && listeningOwner != null) {
            // isAtLeast(INITIALIZED) is false only for a DESTROYED owner, so a destroyed owner
            // makes the whole call return without registering or launching anything.
            if (!listeningOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                return;
            }
            AppUsageTracker.boostListeners.add(new StateListener<>(listeningOwner.getLifecycle(), listener));
        }
        // Only the caller that flips boostRunning from false to true launches the job. Callers
        // arriving while it is set just add their listener.
        if (AppUsageTracker.boostRunning.compareAndSet(false, true)) {
            // Drops every pending callback and message on the scheduler's handler before the new
            // boost launches.
            BoostScheduler.handler.removeCallbacksAndMessages(null);
            CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new BoostJob(context, scanResult, null), 3, null);
        }
    }


    public void startCleanup(Context context, LifecycleOwner listeningOwner, ListCallback callback) {
        if (callback != null && listeningOwner != null) {
            if (!listeningOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                return;
            }
            AppUsageTracker.cleanupListeners.add(new StateListener<>(listeningOwner.getLifecycle(), callback));
        }
        // Same guard as startBoost but on cleanupRunning, and nothing is removed from the
        // scheduler's handler first.
        if (AppUsageTracker.cleanupRunning.compareAndSet(false, true)) {
            CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new CleanupJob(context, null), 3, null);
        }
    }


    public boolean isInBoostCooldown(Context context) {
        long lastBoostTimestamp = LocalDataStore.INSTANCE.getLong(context, "la_bo_ti", 0L);
        int coolingInSeconds = 120;
        try {
            // A missing or unparsable remote value throws here and leaves the 120-second default
            // in place.
            coolingInSeconds = Integer.parseInt(AppFacade.getString("xHtRaTC", String.valueOf(120)));
        } catch (Exception e) {
            // 解析失败时使用默认冷却时长
        }

        // Example: a stored time 60 000 ms ago with the default 120 s gives 60 000 < 120 000, so
        // the result is true. A stored 0 means no boost was recorded and gives false.
        return lastBoostTimestamp > 0 && System.currentTimeMillis() - lastBoostTimestamp < coolingInSeconds * 1000;
    }


    public final MutableValue<MemoryBoostEvent> getBoostState() {
        return boostState;
    }

    static {
        INSTANCE = new BoostThrottle();
        instance = INSTANCE;
        boostState = MutableValues.of(new MemoryBoostEvent("", 0L));
    }
}
