package com.albeno.wifi.ui.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ralritro.AppConfig2;
import ralritro.AppFacade;
import ralritro.NetworkConfig.NetworkInfo2;
import ralritro.SceneLauncher;
import ralritro.server.SpeedTestServer;

/**
 * Speed test page (NetworkSpeedTestActivity) against the loopback stand-in (stubs' SpeedTestServer):
 * the app's config (AppConfig2, hidden key "") points the download at it. The ping host is hidden
 * (""), so startPing only reports a message; the page goes on to the download and shows its rate
 * (MB/s). The upload cannot run: its multipart part headers
 * are hidden strings, Headers.of(brteqbvgw(""), brteqbvgw("")), and OkHttp refuses the empty header
 * name ("name is empty") in SpeedTester.uploadUntil (left as is, hidden-string rule).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTestJobTest {
    private SpeedTestServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        server = new SpeedTestServer(2 * 1024 * 1024);
        AppConfig2.getInstance().putString("", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void speedPageMeasuresTheDownloadAgainstTheLoopbackServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the launcher's WiFi scene, speed test choice (SceneLauncher.openScenePage, wifi param 0)
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(SceneLauncher.INSTANCE.openScenePage(main, NetworkInfo2.LAUNCHER_WIFI, 0));
        Intent toSpeed = shadowOf(main).getNextStartedActivity();
        ActivityController<NetworkSpeedTestActivity> page = Robolectric.buildActivity(NetworkSpeedTestActivity.class, toSpeed).setup();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
        TextView ping = (TextView) root.getChildAt(0);
        TextView rate = (TextView) root.getChildAt(1);
        // the ping host is hidden (SpeedTester.serverUrl = brteqbvgw("")): the ping gives only its
        // message, and the page goes on to the download
        for (int i = 0; i < 400 && rate.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.downloads.get() >= 1);
        assertEquals("", ping.getText().toString());
        String prefix = app.getString(com.miletix.guard.R.string.string_mb, "");
        String shown = rate.getText().toString();
        assertTrue(shown, shown.startsWith(prefix));
        assertTrue(shown, Float.parseFloat(shown.substring(prefix.length())) > 0f);
        page.destroy();
    }
}
