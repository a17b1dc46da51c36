/*
 * Tracks whether the app has any started activity and mirrors every activity's lifecycle into
 * ActivityStack. A single shared instance counts activities between onActivityStarted and
 * onActivityStopped; when the count goes from 0 to 1 it sends a local foreground broadcast and
 * sets ActivityStack's relaunching flag to true, and when it falls back to 0 it sends a background
 * broadcast and sets the flag to false. Created activities are pushed onto ActivityStack and
 * destroyed ones removed. Installer.register must be called with the Application for any callback
 * to fire.
 */
package ralritro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.internal.DefaultConstructorMarker;

    public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Entry point used to hook the tracker into an Application.
     */
    public static final Installer installer = new Installer(null);
    public static final ForegroundTracker instance = new ForegroundTracker();
    /**
     * Number of activities started and not yet stopped; it is shared by all callbacks on the
     * singleton and only changed in onActivityStarted and onActivityStopped.
     */
    public int startedCount;

    public static final ForegroundTracker getInstance() {
        return instance;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityStack.Companion.getInstance().push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.Companion.getInstance().remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        int count = this.startedCount + 1;
        this.startedCount = count;
        // When moving from activity A to B, B starts (count 2) before A stops (count 1), so
        // navigation inside the app never reaches 0 and sends no extra broadcasts; only the first
        // started activity triggers this branch.
        if (count == 1) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(
                    new Intent().setAction("android.intent.action.WALK_ACT_FRONT"));
            ActivityStack.Companion.getInstance().setRelaunching(true);
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decrement the started count without going below zero
        int count = Math.max(this.startedCount - 1, 0);
        this.startedCount = count;
        // Runs whenever a stop leaves the count at 0, including an extra stop that arrives when
        // the count is already 0, so the background broadcast can be sent more than once.
        if (count == 0) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(
                    new Intent().setAction("android.intent.action.WALK_ACT_BACKGROUND"));
            ActivityStack.Companion.getInstance().setRelaunching(false);
        }

    }


    @Override
    public void onActivityPaused(Activity activity) {

    }

    public static final class Installer {

        public Installer() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor so
         * the static installer field can be created.
         */
        public Installer(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Runs initialize before registering the singleton, so callbacks can only arrive after
         * setup has run for this application.
         */
        public final void register(Application application) {
            ForegroundTracker.installer.initialize(application);
            application.registerActivityLifecycleCallbacks(ForegroundTracker.getInstance());
        }

        public final void initialize(Application application) {
            ForegroundTracker.setup(application);
        }
    }


    /**
     * Has an empty body, so initialize leaves no state behind.
     */
    public static final void setup(Application application) {
    }
}
