package com.albeno.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import ralritro.AppFacade;
import ralritro.AppInfoItem;
import ralritro.PermissionUtils;

/**
 * Traffic per app (NetworkTrafficDetailActivity -> NetworkUsageTask): the system's counters
 * (a NetworkStatsManager over a stand-in stats service, served under the hidden service name "")
 * give each app's bytes; uid 0 counts as the system service row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkTrafficTest {

    @Test
    public void detailPageRanksTheAppsByTheirRecordedBytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        install(app, "com.example.video", 10123, "Video");
        install(app, "com.example.chat", 10124, "Chat");
        final NetworkStats records = new NetworkStats(System.currentTimeMillis(), 3)
                .insertEntry("wlan0", 10123, 0, 0, 3000, 3, 1000, 1, 0)
                .insertEntry("wlan0", 10124, 0, 0, 500, 1, 500, 1, 0)
                .insertEntry("wlan0", 0, 0, 0, 150, 1, 50, 1, 0);
        NetworkStatsManager manager = new NetworkStatsManager(app, statsService(records));
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", manager);
        PermissionUtils.putHandler("", new PermissionUtils.PermissionHandler() {
            @Override
            public boolean isGranted(Context context, String permission) {
                return true;
            }

            @Override
            public void request(Activity activity, String permission, int requestCode) {
            }
        });

        NetworkTrafficDetailActivity page = Robolectric.buildActivity(NetworkTrafficDetailActivity.class).setup().get();
        for (int i = 0; i < 200 && !page.wifiLoaded; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(page.mobileLoaded);
        List<String> rows = new ArrayList<>();
        for (AppInfoItem item : page.mobileAppList) {
            rows.add(item.packageName + "=" + item.lastUpdateTime);
        }
        List<String> expected = new ArrayList<>();
        expected.add("Video=4000");
        expected.add("Chat=1000");
        expected.add(app.getString(ralritro.AppStrings.system_service) + "=200");
        assertEquals(expected, rows);
        assertEquals(5200, page.todayBytes);
    }

    /** Without usage access the page shows the permission tips and loads nothing. */
    @Test
    public void withoutUsageAccessThePageAsksForIt() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        PermissionUtils.putHandler("", new PermissionUtils.PermissionHandler() {
            @Override
            public boolean isGranted(Context context, String permission) {
                return false;
            }

            @Override
            public void request(Activity activity, String permission, int requestCode) {
            }
        });

        NetworkTrafficDetailActivity page = Robolectric.buildActivity(NetworkTrafficDetailActivity.class).setup().get();

        assertEquals(View.VISIBLE, page.permissionTipsGroup.getVisibility());
        assertEquals(View.GONE, page.listGroup.getVisibility());
        assertFalse(page.loading);
    }

    private static void install(Application app, String packageName, int uid, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** A stats service whose sessions answer every summary with the given records. */
    private static INetworkStatsService statsService(final NetworkStats records) {
        final INetworkStatsSession session = (INetworkStatsSession) Proxy.newProxyInstance(
                INetworkStatsSession.class.getClassLoader(), new Class<?>[] {INetworkStatsSession.class},
                (proxy, method, args) -> method.getReturnType() == NetworkStats.class ? records.clone() : null);
        return (INetworkStatsService) Proxy.newProxyInstance(
                INetworkStatsService.class.getClassLoader(), new Class<?>[] {INetworkStatsService.class},
                (proxy, method, args) -> method.getReturnType() == INetworkStatsSession.class ? session : null);
    }
}
