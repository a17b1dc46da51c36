package com.albeno.wifi.ui.speed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralritro.AppConfig2;
import ralritro.AppFacade;
import ralritro.SpeedTester;
import ralritro.TaskCallback;
import ralritro.server.SpeedTestServer;

/**
 * Speed test against the loopback stand-in (stubs' SpeedTestServer): the app's config (AppConfig2,
 * hidden key "") points the download at it; the download reports a rate (bytes/ms). The ping host is
 * hidden (""), so startPing only reports a message. The upload cannot run: its multipart part headers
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
    public void downloadMeasuresAgainstTheLoopbackServer() throws Exception {
        final AtomicLong rate = new AtomicLong();
        SpeedTester tester = new SpeedTester(new TaskCallback() {
            public void onStartTime(long startTime) { }
            public void onStartName(String displayName) { }
            public void onProgress(long total, int current) { }
            public void onSize(long size) { rate.set(size); }
            public void onMessage(String message) { }
            public void onCancel() { }
            public void onReset() { }
            public void onFinish() { }
        });
        tester.startDownload(3000);
        for (int i = 0; i < 160 && server.downloads.get() < 2; i++) {
            Thread.sleep(25);
        }
        tester.cancelDownload();
        assertTrue(server.downloads.get() >= 1);
        assertTrue(tester.getSpeed() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
