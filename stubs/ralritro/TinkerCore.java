// Stand-in for the app's Tinker hot-patch manager (Tinker is not served): it keeps the
// ApplicationLike and a handler, answers the config listener and the start/load calls, and
// patches nothing.
package ralritro;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.Map;

public class TinkerCore implements ServiceProvider2 {

    private static final TinkerCore INSTANCE = new TinkerCore();

    public ApplicationLike applicationLike;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static TinkerCore getInstance() {
        return INSTANCE;
    }

    /** No patch engine: nothing to start. */
    public void startTinker() {
    }

    /** No patch engine: no patch to load. */
    public void loadPatch() {
    }

    /** Remote config listener of the patch setup; no patch config to act on. */
    public class Callback implements AppContext.EventCallback {
        @Override
        public void onEvent(String key, Map<String, String> values) {
        }
    }
}
