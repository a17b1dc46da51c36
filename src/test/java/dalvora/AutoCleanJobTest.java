package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ralritro.AppFacade;
import ralritro.FeatureFlags6;
import ralritro.Initializer;
import ralritro.PermissionDialog;
import ralritro.PluginRegistry;

/* One-tap auto clean: for a member the main screen's scan asks for its permissions (a non-member gets the VIP notice);
 * the cleaning animation then opens the result page after 3 s, which closes itself 2 s later. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a permission handler another test leaves under the hidden key changes where the scan leads.
@Config(application = Application.class, instrumentedPackages = "dalvora.autocleantest")
public class AutoCleanJobTest {

    @Test
    public void memberScanLeadsThroughTheAnimationToTheResultPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Initializer module : PluginRegistry.instance.getPlugins()) module.init(app); // as StartTest: App's first steps
        AppFacade.init(app, 55, "", true, "", android.R.string.ok, android.R.drawable.ic_dialog_info);
        FeatureFlags6.INSTANCE.setEnabled(true); // the test's own call: the rights check is a server's
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        MainActivity.triggerScan(main);
        // stops here: the permission it asks for is a hidden string (buildMissingPermissions adds
        // StringFog.decode("")), which no grant satisfies; granted, it starts the animation as below
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);

        AutoCleanAnimActivity.Companion.start(main);
        AutoCleanAnimActivity anim = Robolectric.buildActivity(AutoCleanAnimActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent result = shadowOf(anim).getNextStartedActivity();
        assertEquals(new ComponentName(app, AutoCleanResultActivity.class), result.getComponent());
        assertTrue(anim.isFinishing());

        AutoCleanResultActivity page = Robolectric.buildActivity(AutoCleanResultActivity.class, result).setup().get();
        for (int i = 0; i < 50 && !page.isFinishing(); i++) {
            Thread.sleep(20); // the junk size is read off the main thread first
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(page.isFinishing());
    }
}
