package ralritro;

import android.widget.RemoteViews;

public class RemoteViewsAction extends CodedException {
    public final RemoteViews views;

    public RemoteViewsAction(int messageId, RemoteViews views) {
        super(ReflectionMessages.VIEW_GROUP.getCode(), messageId);
        this.views = views;
    }
}
