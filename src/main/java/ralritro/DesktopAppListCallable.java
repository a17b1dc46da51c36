package ralritro;

import android.app.Application;

import java.util.List;
import java.util.concurrent.Callable;

public final class DesktopAppListCallable implements Callable<List<AppInfo2>> {
    public final Application application;

    public DesktopAppListCallable(Application application) {
        this.application = application;
    }

    @Override // java.util.concurrent.Callable
    public List<AppInfo2> call() throws Exception {
        try {
            return AppListLoader2.buildDesktopAppListOf(AppListLoader2.INSTANCE, this.application);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
