package ralritro;

import android.content.Intent;

public class SetRemoteViewsAdapterAction extends CodedException {

    public final Intent remoteViewsIntent;

    public SetRemoteViewsAdapterAction(
            int appWidgetId, Intent remoteViewsIntent) {
        super(ReflectionMessages.SET_REMOTE_VIEWS_ADAPTER_INTENT.getMessage(), appWidgetId);
        this.remoteViewsIntent = remoteViewsIntent;
    }
}
