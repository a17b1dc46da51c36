package ralritro;

import android.content.Context;
import android.os.Bundle;

/**
 * Receives the account screens' requests to open an app page (an event name plus its parameters).
 */
public abstract class TaskConfig {
    public abstract void onTaskEvent(Context context, String event, Bundle params);
}
