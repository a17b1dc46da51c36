package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();
    public static final AppTaskBuilder dispatcher = EventDispatcher2.forName(StringFog.decode(""));

    public final void post(int id, Bundle bundle) {
        StringFog.decode("");
        dispatcher.runWithArgs(id, bundle);
    }
}
