package com.ralrobex.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import ralritro.NewDoorDialogFragment;
import ralritro.SceneNavigator;

/**
 * The app-installed scene: SceneNavigator opens the scene screen, which shows the new-door card
 * naming the installed app; its close button closes the screen. (The scenes from their events, and the
 * uninstall scene: SceneEventsJobTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInstalledSceneJobTest {

    @Test
    public void installedAppSceneShowsTheAppAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SceneNavigator.instance.openSceneWithMessage(app.getPackageName());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseCleanSceneActivity.class.getName(), opened.getComponent().getClassName());

        BaseCleanSceneActivity activity = Robolectric.buildActivity(BaseCleanSceneActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.rl_content);
        assertTrue(shown instanceof NewDoorDialogFragment);
        String label = app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString();
        TextView desc = shown.getView().findViewById(R.id.new_door_tv_scene_desc);
        assertEquals(android.text.Html.fromHtml(app.getString(R.string.install_vitro_app_hint, label), 0).toString(), desc.getText().toString());

        shown.getView().findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
