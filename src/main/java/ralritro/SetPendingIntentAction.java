package ralritro;

import android.app.PendingIntent;

public class SetPendingIntentAction extends CodedException {
    public final PendingIntent pendingIntent;

    public SetPendingIntentAction(int viewId, PendingIntent pendingIntent) {
        super(ReflectionMessages.SET_PENDING_INTENT_TEMPLATE.getTemplate(), viewId);
        this.pendingIntent = pendingIntent;
    }
}
