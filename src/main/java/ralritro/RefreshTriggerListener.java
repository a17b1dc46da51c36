package ralritro;

import com.miletix.guard.StringFog;

public final class RefreshTriggerListener implements AppFacade.ResultCallback {
    @Override
    public final void onResult(String str) {
        if (StringFog.brteqbvgw("").equals(str)) {
            RefreshController.getInstance().handler.sendEmptyMessage(3);
        }
    }
}
