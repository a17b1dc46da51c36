package ralritro;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities in creation order (ForegroundTracker pushes and removes them), with the
 * flags the splash and main screens share: the main screen is being finished for a splash
 * restart, the app came back to the foreground.
 */
public final class ActivityStack {
    public static final ActivityStack INSTANCE = new ActivityStack();
    public static final Companion Companion = new Companion();

    private final List<WeakReference<Activity>> stack = new ArrayList<>();
    private volatile boolean finishing;
    private volatile boolean relaunching;

    private ActivityStack() {
    }

    public synchronized void push(Activity activity) {
        stack.add(new WeakReference<>(activity));
    }

    public synchronized void remove(Activity activity) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a == null || a == activity) {
                stack.remove(i);
            }
        }
    }

    public synchronized Activity peekTop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        return peekTop();
    }

    public boolean isFinishing() {
        return finishing;
    }

    public void setFinishing(boolean finishing) {
        this.finishing = finishing;
    }

    public boolean isRelaunching() {
        return relaunching;
    }

    public void setRelaunching(boolean relaunching) {
        this.relaunching = relaunching;
    }

    public static final class Companion {
        private Companion() {
        }

        public ActivityStack getInstance() {
            return INSTANCE;
        }
    }
}
