package ralritro;

import android.os.Handler;

import java.lang.reflect.Field;

/** Puts a callback in front of a handler's own message handling (the hidden Handler.mCallback field). */
public final class HandlerCallbackSetter {
    public static final HandlerCallbackSetter instance = new HandlerCallbackSetter();

    /** True when the callback was set. */
    public final boolean setCallback(Handler handler, Handler.Callback callback) {
        try {
            Field field = Handler.class.getDeclaredField("mCallback");
            field.setAccessible(true);
            field.set(handler, callback);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
