package ralritro;

import bolts.Task;

import java.util.List;

public final class SaveDesktopAppsContinuation<TTaskResult, TContinuationResult> implements TaskContinuation<List<AppInfo2>, Void> {
    public static final SaveDesktopAppsContinuation INSTANCE = new SaveDesktopAppsContinuation();

    @Override
    public final Void onContinue(Task<List<AppInfo2>> task) {
        List<AppInfo2> result = task == null ? null : task.getResult();
        AppListLoader2 appListLoader2 = AppListLoader2.INSTANCE;
        ObjectUtils.checkNotNull(result);
        appListLoader2.saveDesktopAppList(result);
        return null;
    }
}
