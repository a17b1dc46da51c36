package ralritro;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainHandlerHolder {
    public static final Companion DEFAULT = new Companion(null);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Handler getMainHandler() {
        return mainHandler;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Handler getHandler() {
            return MainHandlerHolder.getMainHandler();
        }
    }
}
