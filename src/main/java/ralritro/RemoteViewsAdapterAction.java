package ralritro;

import android.widget.RemoteViews;

import java.util.List;

public class RemoteViewsAdapterAction extends CodedException {
    public RemoteViewsAdapterAction(int viewId, int viewTypeCount, int reserved, List<RemoteViews> list) {
        super(ReflectionMessages.SET_REMOTE_VIEWS_ADAPTER_LIST.getValue(), viewId);
    }
}
