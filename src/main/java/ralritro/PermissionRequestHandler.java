package ralritro;

import android.app.Activity;

import java.util.List;

public class PermissionRequestHandler implements PermissionRequester2 {

    public PermissionRequestHandler(ListChangeListener callback) {
    }

    @Override
    public void requestWithRationale(Activity activity, List<String> permissions, List<String> rationaleList, boolean triggerByScheduler, ListChangeListener listener) {
        PermissionDispatch.notifyGranted(this, activity, permissions, rationaleList, triggerByScheduler, listener);
    }

    @Override
    public void requestGroup(Activity activity, List<String> permissions, List<String> rationaleList, boolean triggerByScheduler, ListChangeListener listener) {
        PermissionDispatch.notifyDenied(this, activity, permissions, rationaleList, triggerByScheduler, listener);
    }
}
