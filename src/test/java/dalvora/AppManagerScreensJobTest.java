package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.miletix.guard.R;
import com.miletix.guard.UninstallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ralritro.AppFacade;

/**
 * The app manager's two small screens: the "uninstall easy" launcher shortcut's page (UninstallActivity, opened by
 * the intent App.addShortcut gives the shortcut) sends the user to this app's system details page to uninstall it,
 * or stays; AnimatedSplashActivity, the "optimized" page AnimatedSplashActivity.launch opens 600 ms later, shows
 * the message it was given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppManagerScreensJobTest {

    private static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        return app;
    }

    @Test
    public void uninstallShortcutPageOpensThisAppsDetailsOrStays() {
        Application app = start();
        Intent shortcut = new Intent().setComponent(new ComponentName(app, UninstallActivity.class));

        UninstallActivity page = Robolectric.buildActivity(UninstallActivity.class, shortcut).setup().get();
        assertEquals(app.getString(2131822364), ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
        page.findViewById(R.id.tv_uninstall).performClick();
        Intent details = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
        assertTrue(page.isFinishing());

        UninstallActivity stay = Robolectric.buildActivity(UninstallActivity.class, shortcut).setup().get();
        stay.findViewById(R.id.tv_continue_use).performClick();
        assertNull(shadowOf(stay).getNextStartedActivity());
        assertTrue(stay.isFinishing());
    }

    @Test
    public void optimizedPageShowsItsMessage() {
        Application app = start();
        ShadowChoreographer.setPaused(true); // the page's animation restarts itself without end; frames run only as the clock moves
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnimatedSplashActivity.launch(from, "com.example.removed", "12.5MB");
        assertNull(shadowOf(from).getNextStartedActivity());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(AnimatedSplashActivity.class.getName(), opened.getComponent().getClassName());

        AnimatedSplashActivity page = Robolectric.buildActivity(AnimatedSplashActivity.class, opened).setup().get();
        assertEquals(String.format(java.util.Locale.US, app.getString(R.string.app_main_page_optimize_donw_tip), "12.5MB"),
                page.messageView.getText().toString());
        // from Android 8 on the page shows the finished state at once
        assertEquals(app.getString(R.string.optimize_completed), page.titleView.getText().toString());
        assertEquals(View.GONE, page.subtitleView.getVisibility());
        // the name and the message go under one hidden extra name (both StringFog.decode("")): the message wins
        assertEquals("12.5MB", page.extraName);
        page.findViewById(R.id.tv_back).performClick();
        assertTrue(page.isFinishing());
        assertFalse(from.isFinishing());
    }
}
