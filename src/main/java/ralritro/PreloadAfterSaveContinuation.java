package ralritro;

import android.app.Application;

import bolts.Task;

import java.util.List;

public final class PreloadAfterSaveContinuation<TTaskResult, TContinuationResult> implements TaskContinuation<List<AppInfo2>, Void> {
    public final Application application;

    public PreloadAfterSaveContinuation(Application application) {
        this.application = application;
    }

    @Override
    public final Void onContinue(Task<List<AppInfo2>> task) {
        List<AppInfo2> result = task == null ? null : task.getResult();
        AppListLoader2 appListLoader2 = AppListLoader2.INSTANCE;
        ObjectUtils.checkNotNull(result);
        appListLoader2.saveAppList(result);
        AppListLoader2.preloadIconsOf(AppListLoader2.INSTANCE, this.application, result, null);
        return null;
    }
}
