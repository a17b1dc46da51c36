/*
 * Lazily creates, names and starts a single shared background HandlerThread and hands out its
 * Looper.
 */
package ralritro;

import android.os.HandlerThread;
import android.os.Looper;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

public class HandlerThreadHolder {

    public static HandlerThread thread;

    /**
     * Synchronized so only one thread is ever created; HandlerThread.getLooper blocks until the
     * started thread has prepared its looper.
     */
    public static synchronized Looper getLooper() {
        if (thread == null) {
            thread = new ShadowHandlerThread("nonUi", "\u200bcom.scanengine.baselib.utils.HandlerThreadUtil");
            ShadowThread.setThreadName(thread, "\u200bcom.scanengine.baselib.utils.HandlerThreadUtil");
            thread.start();
        }
        return thread.getLooper();
    }

}
