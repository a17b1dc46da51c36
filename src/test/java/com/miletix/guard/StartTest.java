package com.miletix.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import dalvora.MainActivity;
import dalvora.SplashActivity2;
import ralritro.AppFacade;
import ralritro.CleanHomeFragment;
import ralritro.DeepCleanFragment;
import ralritro.MineFragment;
import ralritro.PagerFragmentAdapter;
import ralritro.Initializer;
import ralritro.PluginRegistry;
import ralritro.PrivacyDialog;
import ralritro.PrivacyDialog2;

/**
 * The start (issue 7): the manifest's Application (TrueApp, the Tinker shell) hands over to App, the
 * launcher activity is the splash, the privacy dialog decides, and the splash opens MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (no class is in that package; the setting only makes the sandbox differ): the
// real App sets up process-wide singletons (SdkController's push dispatcher, ServiceRegistry ...) that
// the other tests, run under a plain Application, set up themselves.
@Config(instrumentedPackages = "com.miletix.guard.starttest")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private ActivityController<SplashActivity2> launch() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TrueApp);
        assertNotNull(App.app); // TrueApp created its delegate App and ran it
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity2.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity2.class, launcher).setup();
    }

    /** The README's start command: what the start shows (splash and terms dialog), in target/start-screen.png. */
    private static void saveScreen(View screen, View dialog) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
        dialog.draw(canvas);
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void agreeingToThePrivacyTermsLeadsToMainActivity() throws Exception {
        // the storage access the splash asks for after the terms is already allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SplashActivity2> splash = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        saveScreen(splash.get().getWindow().getDecorView(), privacy.getWindow().getDecorView());
        ((PrivacyDialog) privacy).agreeButton.performClick();
        // no splash ad loads (ad stand-in): the progress runs out and the splash goes on
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void decliningThePrivacyTermsTwiceClosesTheSplash() {
        ActivityController<SplashActivity2> splash = launch();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).refuseButton.performClick();
        ShadowLooper.idleMainLooper();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof PrivacyDialog2); // the terms are offered once more
        ((PrivacyDialog2) second).cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /*
     * MainActivity is created here under a plain Application, not under TrueApp: after the terms are
     * accepted, App's activity hook (registerActivityLifeCycle, onActivityStarted for MainActivity)
     * reads PrefsUtil.getLong(StringFog.decode("")), and accepting the terms stored a boolean under the
     * same hidden key (ProtectionSettings.Actions.setEnabled: putBoolean(brteqbvgw(""))): every hidden
     * key is "" now, so MainActivity's start throws ClassCastException there.
     * The tabs are not laid out: the home tab's cards (dalvora.MainItemView) take their colours from
     * hidden strings, Color.parseColor(brteqbvgw("")), which throws on "" while the layout inflates.
     * Both are left as they are (hidden-string rule).
     */
    @Test
    @Config(application = Application.class)
    public void mainActivityBuildsItsThreeTabsWithTheHomeTabFirst() {
        // what App.onBaseContextAttached sets up first: the start-up modules and the app facade
        Application app = RuntimeEnvironment.getApplication();
        for (Initializer module : PluginRegistry.instance.getPlugins()) {
            module.init(app);
        }
        AppFacade.init(app, 55, "", true, "", android.R.string.ok, android.R.drawable.ic_dialog_info);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        PagerFragmentAdapter tabs = (PagerFragmentAdapter) pager.getAdapter();
        assertTrue(tabs.createFragment(0) instanceof CleanHomeFragment);
        assertTrue(tabs.createFragment(1) instanceof DeepCleanFragment);
        assertTrue(tabs.createFragment(2) instanceof MineFragment);
    }

}
