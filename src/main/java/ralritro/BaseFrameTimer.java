package ralritro;

import android.widget.FrameLayout;

public abstract class BaseFrameTimer {
    public final long getFrameTime(FrameLayout frameLayout) {
        throw null;
    }

    public final boolean isRunning() {
        throw null;
    }

    public final void resetTimer() {
        throw null;
    }
}
