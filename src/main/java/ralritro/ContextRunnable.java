/*
 * Runs work only while a weakly held Context is still accepted by NetEnv.isValid. Subclasses put
 * their work in runWithContext.
 */
package ralritro;

import android.content.Context;

import androidx.annotation.CallSuper;

import java.lang.ref.WeakReference;

public abstract class ContextRunnable implements Runnable {
    /**
     * A weak reference, so a pending runnable does not keep an activity or other context from
     * being collected.
     */
    public final WeakReference<Context> contextRef;

    public ContextRunnable(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Declared final so the validity check cannot be skipped. A context that has been collected
     * comes back as null and goes to NetEnv.isValid as null.
     */
    @CallSuper
    @Override
    public final void run() {
        Context context = contextRef.get();
        if (!NetEnv.isValid(context)) {
            return;
        }
        runWithContext(context);
    }

    public abstract void runWithContext(Context context);
}
