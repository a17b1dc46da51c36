package com.albeno.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import com.airbnb.lottie.LottieTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import ralritro.AppFacade;
import ralritro.AppStatusChecks;
import ralritro.StateListener2;

/**
 * The WiFi security scan (WifiSecurityScanActivity -> AppStatusChecks). The code asks for its
 * system services by hidden names, which are all "" here, so the test serves the WifiManager
 * under "" (a ConnectivityManager cannot be served as well).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiSecurityScanTest {
    private Application app;
    private WifiManager wifi;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", wifi);
    }

    private int addCurrentNetwork(int keyMgmt) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"HomeNet\"";
        config.status = WifiConfiguration.Status.CURRENT;
        config.allowedKeyManagement.set(keyMgmt);
        return wifi.addNetwork(config);
    }

    /** Wi-Fi off: the phishing and DNS checks find nothing, the gateway check stops the chain. */
    @Test
    public void scanWithoutUsableWifiFinishesAfterTheGatewayCheck() throws Exception {
        // The scan animation's hidden asset name is "" here: its load is not started.
        Executor lottie = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = command -> { };
        try {
            scanWithoutUsableWifi();
        } finally {
            LottieTask.EXECUTOR = lottie;
        }
    }

    private void scanWithoutUsableWifi() throws Exception {
        addCurrentNetwork(WifiConfiguration.KeyMgmt.NONE);
        wifi.setWifiEnabled(false);
        WifiSecurityScanActivity page = Robolectric.buildActivity(WifiSecurityScanActivity.class,
                new Intent(app, WifiSecurityScanActivity.class).putExtra("", "HomeNet")).setup().get();
        for (int i = 0; i < 400 && !page.scanFinished; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(page.scanFinished);
        assertEquals(Arrays.asList(true, true), page.adapter.resultFlags);
        assertEquals(0, page.adapter.unsafeCount);
    }

    /** The encryption check: an open network is unsafe (0), a WPA-PSK one is not (2). */
    @Test
    public void encryptionCheckFailsTheOpenNetwork() throws Exception {
        int open = addCurrentNetwork(WifiConfiguration.KeyMgmt.NONE);
        assertEquals(0, runEncryptionCheck());
        wifi.removeNetwork(open);
        addCurrentNetwork(WifiConfiguration.KeyMgmt.WPA_PSK);
        assertEquals(2, runEncryptionCheck());
    }

    private int runEncryptionCheck() throws Exception {
        final AtomicInteger type = new AtomicInteger(Integer.MIN_VALUE);
        AppStatusChecks.queryStatus(new StateListener2() {
            @Override
            public void onProgress(int count) {
                type.set(count);
            }
        }).waitForCompletion();
        return type.get();
    }
}
