package ralritro;

import android.content.Context;
import android.content.IntentFilter;

import com.miletix.guard.StringFog;

import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.Unit;

public final class ScreenStateMonitor {
    public interface UserPresentListener {
        void onUserPresent();
    }

    public interface ScreenStateListener {
        void onScreenOn();
        void onScreenOff();
    }
    public static final ScreenStateMonitor INSTANCE = new ScreenStateMonitor();
    public static boolean screenOn = true;
    public static final CopyOnWriteArraySet<UserPresentListener> userPresentListeners = new CopyOnWriteArraySet<>();
    public static final CopyOnWriteArraySet<ScreenStateListener> screenStateListeners = new CopyOnWriteArraySet<>();
    public static boolean registered = false;

    public final boolean isScreenOn() {
        return screenOn;
    }

    public final void register() {
        if (registered) return;
        registered = true;
        Context context = AppContext.getContext();
        ScreenStateReceiver receiver = new ScreenStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFog.decode(""));
        filter.addAction(StringFog.decode(""));
        filter.addAction(StringFog.decode(""));
        filter.setPriority(1000);
        Unit unit = Unit.INSTANCE;
        context.registerReceiver(receiver, filter);
    }

    public final void addUserPresentListener(UserPresentListener listener) {
        StringFog.decode("");
        userPresentListeners.add(listener);
    }

    public final void addScreenStateListener(ScreenStateListener listener) {
        StringFog.decode("");
        screenStateListeners.add(listener);
    }

    public static final void setScreenOn(boolean on) {
        screenOn = on;
    }

    public static final CopyOnWriteArraySet getUserPresentListeners() {
        return userPresentListeners;
    }

    public static final CopyOnWriteArraySet getScreenStateListeners() {
        return screenStateListeners;
    }
}
