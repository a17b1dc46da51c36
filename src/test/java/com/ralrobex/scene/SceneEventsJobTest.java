package com.ralrobex.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miletix.guard.R;
import com.ralrobex.scene.ui.BaseCleanSceneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralritro.AppFacade;
import ralritro.JunkScanController;
import ralritro.MasterConfigStore;
import ralritro.MasterController;
import ralritro.NewDoorDialogFragment;
import ralritro.NewDoorDialogFragment2;

/**
 * The scenes from their events, as App's AntivirusInitTask sets the scene module up: an app installed
 * opens the scene naming it, whose scan button opens its page; an app removed opens the uninstall scene;
 * the unlock event does not reach the scene module here (see below).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneEventsJobTest {

    @Test
    public void appEventsOpenTheirScenesAndTheSceneButtonItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        MasterController.INSTANCE.init(app, new MasterConfigStore(), new JunkScanController());

        // unlock: ScreenStateMonitor listens under hidden actions (its filter's StringFog.decode("") names),
        // so the system's user-present broadcast never reaches the unlock scene: that step stops here
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.notes";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        installed.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(app.getPackageManager()).installPackage(installed);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", installed.packageName, null)));
        shadowOf(Looper.getMainLooper()).idle();
        BaseCleanSceneActivity scene = openedScene(app);
        Fragment shown = scene.getSupportFragmentManager().findFragmentById(R.id.rl_content);
        assertTrue(shown instanceof NewDoorDialogFragment);
        TextView desc = shown.getView().findViewById(R.id.new_door_tv_scene_desc);
        assertTrue(desc.getText().toString(), desc.getText().toString().contains("Notes"));

        shown.getView().findViewById(R.id.new_door_tv_scene_button).performClick();
        Intent page = shadowOf(scene).getNextStartedActivity();
        assertEquals("dalvora.PermissionSettingsActivity", page.getComponent().getClassName());
        assertTrue(scene.isFinishing());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", installed.packageName, null)));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment removed = openedScene(app).getSupportFragmentManager().findFragmentById(R.id.rl_content);
        assertTrue(removed instanceof NewDoorDialogFragment2);
    }

    private static BaseCleanSceneActivity openedScene(Application app) {
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseCleanSceneActivity.class.getName(), opened.getComponent().getClassName());
        BaseCleanSceneActivity scene = Robolectric.buildActivity(BaseCleanSceneActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return scene;
    }
}
