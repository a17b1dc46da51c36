package ralritro;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.ralrobex.scene.ui.BaseCleanSceneActivity;

import java.lang.ref.WeakReference;

/**
 * The app's side of a scene: the junk size the clean scene shows (the last junk scan's total)
 * and whether the app's own screen is up, in which case a scene opens no second page. The scene
 * screen itself is not the app's own screen: its buttons open their pages.
 */
public final class JunkScanController implements MasterController.Session {

    private static boolean appInFront() {
        WeakReference<Activity> scene = BaseCleanSceneActivity.getActiveInstance();
        Activity shown = scene == null ? null : scene.get();
        boolean sceneStarted = shown instanceof BaseCleanSceneActivity
                && ((BaseCleanSceneActivity) shown).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        return AppFacade.getStartedActivities() > (sceneStarted ? 1 : 0);
    }

    @Override
    public boolean isBlocked() {
        return appInFront();
    }

    @Override
    public boolean isActive() {
        return appInFront();
    }

    /** Bytes found by the last junk scan (0 before any scan). */
    @Override
    public long getLastTime() {
        RubbishScanner.ScanResult2 result = RubbishScanner.getInstance().getLastSimpleResult();
        return result == null ? 0L : result.totalSize;
    }

    @Override
    public boolean isDismissed() {
        return appInFront();
    }

    @Override
    public boolean shouldSkip() {
        return appInFront();
    }

    @Override
    public boolean shouldIntercept() {
        return appInFront();
    }
}
