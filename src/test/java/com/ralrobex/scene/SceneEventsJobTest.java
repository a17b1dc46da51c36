package com.ralrobex.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.miletix.guard.R;
import com.ralrobex.scene.ui.BaseCleanSceneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import dalvora.CpuCoolingActivity;
import dalvora.MainActivity;
import dalvora.ScanResultActivity;
import dalvora.SuperPowerSavingActivity;
import ralritro.AppFacade;
import ralritro.DesktopLockFragment;
import ralritro.FornaxBridge;
import ralritro.Initializer;
import ralritro.JunkScanController;
import ralritro.MasterConfigStore;
import ralritro.MasterController;
import ralritro.NetworkConfig.NetworkInfo2;
import ralritro.PluginRegistry;
import ralritro.SceneNavigator;

/**
 * The unlock scene (the only system-event scene, besides the app installed/removed ones, that
 * BaseCleanSceneActivity has a fragment for): SceneNavigator opens the scene screen with the desktop
 * lock card; the card shows one of its four jobs and its tap opens that job's screen through
 * MainActivity (SceneLauncher). Screen on, charging and network change open no scene in this code:
 * see notes/scenetests.md.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneEventsJobTest {

    @Test
    public void unlockSceneCardOpensItsJob() {
        Application app = RuntimeEnvironment.getApplication();
        for (Initializer module : PluginRegistry.instance.getPlugins()) module.init(app); // as App starts them
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        // as App's AntivirusInitTask sets the scene module up
        MasterController.INSTANCE.init(app, new MasterConfigStore(), new JunkScanController());
        ReflectionHelpers.setField(FornaxBridge.instance, "limitedMode", true);
        try {
            SceneNavigator.instance.openUnlockScene();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(BaseCleanSceneActivity.class.getName(), opened.getComponent().getClassName());
            ActivityController<BaseCleanSceneActivity> sceneController = Robolectric.buildActivity(BaseCleanSceneActivity.class, opened).create();
            BaseCleanSceneActivity scene = sceneController.get();
            // Hidden keys, given values by the test alone before the fragment's view is made:
            // - the card's clock reads its date/time pattern under a hidden key (DesktopLockFragment.timeFormat =
            //   StringFog.decode("")): getCurrentTime splits the empty text and fails on dateParts.get(2);
            // - the card's five time/interval keys are hidden (all ""), and showScene stores a long under ""
            //   that AppListLoader2.loadDesktopAppList then reads as a string (PrefsUtil.getString(ctx,
            //   StringFog.decode(""), "")): ClassCastException. The test gives the five keys names of their own;
            // - the card asks the window manager for the screen size under a hidden service name
            //   (getSystemService(StringFog.decode("")), null -> NPE): the test registers the window manager under "".
            ShadowContextImpl context = Shadow.extract(app.getBaseContext());
            context.setSystemService("", app.getSystemService(Context.WINDOW_SERVICE));
            scene.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                    if (!(f instanceof DesktopLockFragment)) return;
                    ReflectionHelpers.setField(f, "timeFormat", "yyyy MM-dd HH");
                    for (String key : KEYS) ReflectionHelpers.setField(f, key, "test_" + key);
                }
            }, false);
            sceneController.start().resume().visible();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = scene.getSupportFragmentManager().findFragmentById(R.id.rl_content);
            assertTrue(shown instanceof DesktopLockFragment);
            DesktopLockFragment lock = (DesktopLockFragment) shown;

            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(main.get()).getNextStartedActivity(); // whatever the start itself opened

            // the card picks one of its four scenes at random, then rotates to the next one each time the
            // screen comes back once the lock interval has passed since the last tap
            java.util.Set<NetworkInfo2> seen = new java.util.HashSet<>();
            for (int i = 0; i < 4; i++) {
                NetworkInfo2 card = lock.currentScene;
                assertNotNull(card);
                seen.add(card);
                View cardView = lock.getView().findViewById(R.id.rl_card);
                assertEquals(View.VISIBLE, cardView.getVisibility());
                TextView title = lock.getView().findViewById(R.id.tv_title);
                assertEquals(app.getString(titleOf(card)), title.getText().toString());

                cardView.performClick();
                assertEquals(View.INVISIBLE, cardView.getVisibility());
                Intent toMain = shadowOf(scene).getNextStartedActivity();
                assertEquals(card.name(), MainActivity.class.getName(), toMain.getComponent().getClassName());
                main.newIntent(toMain);
                shadowOf(Looper.getMainLooper()).idle();
                Intent job = shadowOf(main.get()).getNextStartedActivity();
                assertNotNull(card.name(), job);
                assertEquals(card.name(), jobOf(card), job.getComponent().getClassName());

                // the lock interval passes (the last tap's time is forgotten) and the scene screen comes back
                app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().remove("test_lockShownTimeKey").commit();
                sceneController.pause().resume();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(4, seen.size());

            // the card's close button closes the scene screen
            lock.getView().findViewById(R.id.iv_close).performClick();
            assertTrue(scene.isFinishing());
        } finally {
            ReflectionHelpers.setField(FornaxBridge.instance, "limitedMode", false);
        }
    }

    private static final String[] KEYS = {"sceneShownTimeKey", "lockShownTimeKey", "sceneIntervalKey", "lockIntervalKey", "flashlightIntervalKey"};

    private static int titleOf(NetworkInfo2 card) {
        switch (card) {
            case BOOST: return R.string.string_vitro_scence_desktop_lock_tiitle_boost;
            case CLEAN: return R.string.string_vitro_scence_desktop_lock_tiitle_clean;
            case CPU: return R.string.string_vitro_scence_desktop_lock_tiitle_cpu;
            default: return R.string.string_vitro_scence_desktop_lock_tiitle_battery;
        }
    }

    private static String jobOf(NetworkInfo2 card) {
        switch (card) {
            case BOOST: return ScanResultActivity.class.getName();
            // the clean job first asks for the basic permission, whose name is hidden (ErrorEvent.isMissingPermission:
            // PermissionUtils.hasPermission(ctx, StringFog.brteqbvgw(""))): MainActivity opens the permission page
            case CLEAN: return "dalvora.PermissionActivity2";
            case CPU: return CpuCoolingActivity.class.getName();
            default: return SuperPowerSavingActivity.class.getName();
        }
    }
}
