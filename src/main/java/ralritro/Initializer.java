package ralritro;

import android.app.Application;

/** A plugin module's start hook, run from App.onBaseContextAttached. */
public interface Initializer {
    void init(Application application);
}
