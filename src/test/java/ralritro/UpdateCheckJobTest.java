package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.miletix.guard.App;
import com.miletix.guard.TrueApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/* App update job, the check: App's update step (initXALApkUpdate, run by hand: App.onCreate returns at
 * App.java:315 on a hidden string) hands App's config to the update module, which checks for the app's
 * own update when the config lets it (terms accepted). The check reads the update record stored for the
 * app (PhoneInfoCache, the preferences named after the package) and stops there, with no offer: the
 * record's keys are hidden strings (all "" in PhoneInfoCache), and the query that stores it
 * (PackageSyncHelper.initSync) signs it with a hidden digest name and asks a hidden URL (BaseMessage2),
 * so no record, no notification and no install intent follow.
 * Each branch runs in a sandbox of its own (instrumentedPackages names no class): the module starts once a process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpdateCheckJobTest.RecordingApp.class)
public class UpdateCheckJobTest {
    /** The manifest's Application, noting which preference stores the app opens. */
    public static class RecordingApp extends TrueApp {
        final List<String> opened = new CopyOnWriteArrayList<>();

        @Override
        public SharedPreferences getSharedPreferences(String name, int mode) {
            opened.add(name);
            return super.getSharedPreferences(name, mode);
        }
    }

    private static RecordingApp runUpdateStep() throws Exception {
        RecordingApp app = (RecordingApp) RuntimeEnvironment.getApplication();
        app.opened.clear();
        Method step = App.class.getDeclaredMethod("initXALApkUpdate");
        step.setAccessible(true);
        step.invoke(App.app);
        assertSame(app, AppUpdateManager.getInstance().getAppContext());
        return app;
    }

    @Test
    @Config(instrumentedPackages = "ralritro.updatecheck.accepted")
    public void termsAcceptedStartsTheCheck() throws Exception {
        DeviceCheck2.acceptPrivacy();
        RecordingApp app = runUpdateStep();
        assertTrue(app.opened.contains(PhoneInfoCache.prefsName(app.getPackageName())));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    @Config(instrumentedPackages = "ralritro.updatecheck.refused")
    public void termsNotAcceptedNoCheck() throws Exception {
        RecordingApp app = runUpdateStep();
        assertFalse(app.opened.contains(PhoneInfoCache.prefsName(app.getPackageName())));
    }
}
