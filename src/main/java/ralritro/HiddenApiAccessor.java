package ralritro;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reads the main thread's message handler (ActivityThread.mH), a hidden API reached by reflection. */
public final class HiddenApiAccessor {
    public static final HiddenApiAccessor instance = new HiddenApiAccessor();

    /** The handler, or null when the hidden API can't be reached. */
    public final Handler getHandler() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Method current = threadClass.getDeclaredMethod("currentActivityThread");
            current.setAccessible(true);
            Object thread = current.invoke(null);
            if (thread == null) {
                return null;
            }
            Field field = threadClass.getDeclaredField("mH");
            field.setAccessible(true);
            return (Handler) field.get(thread);
        } catch (Throwable e) {
            return null;
        }
    }
}
