package ralritro;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

public class BackgroundLooper {

    public static HandlerThread handlerThread;
    public static Handler mainHandler;

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static synchronized Looper getLooper() {
        if (handlerThread == null) {
            ShadowHandlerThread shadowHandler = new ShadowHandlerThread(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            handlerThread = shadowHandler;
            ShadowThread.brteqbvgw(shadowHandler, StringFog.brteqbvgw(""));
            shadowHandler.start();
        }
        return handlerThread.getLooper();
    }
}
