package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.iap.ui.IapH5Activity;
import com.iap.ui.VipEquityActivity;
import com.albeno.wifi.ui.NetworkTrafficActivity;
import com.albeno.wifi.ui.WifiConnectScanActivity;
import com.albeno.wifi.ui.WifiSecurityScanActivity;
import com.albeno.wifi.ui.WifiSignalDetectActivity;
import com.albeno.wifi.ui.speed.NetworkSpeedTestActivity;
import com.miletix.guard.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;

import ralritro.AppConfigManager;
import ralritro.AppFacade;
import ralritro.CleanHomeFragment;
import ralritro.DeepCleanFragment;
import ralritro.FornaxBridge;
import ralritro.Initializer;
import ralritro.ItemBase;
import ralritro.MineFragment;
import ralritro.PluginRegistry;
import ralritro.PromoDialog;

/**
 * The entry points of MainActivity's three tabs: each is clicked and the screen it opens is checked.
 * Run under a plain Application (App's start under TrueApp stops at hidden strings, see StartTest).
 * Hidden strings that stop the tabs in the app itself, worked around here only in the test set-up:
 * - the home cards (MainItemView) take colours from Color.parseColor(""): the shadow below gives ""
 *   a neutral colour, every other text is parsed as Android does;
 * - WifiInfoCardView asks getSystemService("") (null -> NPE) unless the Fornax limited mode is on:
 *   the test turns the limited mode on (it also skips the home scan);
 * - the home tab's resume (CleanTopView.refreshButton) parses the still-encoded size text of
 *   FileSizeFormatter ("Bk0J") as a float: the home tab is clicked while started, not resumed;
 * - DeepCleanFragment.onActivityCreated reads the storage volumes via getSystemService("") (NPE), and
 *   MainActivity keeps one page off screen: the pager keeps no off-screen page here, and the tools are
 *   clicked through the fragment's own rows (createItem + its click listener) while it is created only;
 * - every tool click stores a long and reads an int under the same hidden key "": the prefs are
 *   cleared before each tool click.
 * The basic permission the cards ask for is hidden too (MainActivity.basicPermissions = {""}), so
 * no grant can satisfy it: the scan cards and tools open the permission page PermissionActivity2.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: static state other tests leave (permission checks) changes where the cards lead.
@Config(application = Application.class, instrumentedPackages = "dalvora.homeentrytest", shadows = HomeEntryPointsTest.ShadowHiddenColor.class, qualifiers = "w400dp-h3000dp")
public class HomeEntryPointsTest {

    @Implements(Color.class)
    public static class ShadowHiddenColor {
        @Implementation
        protected static int parseColor(String colorString) {
            if (colorString.isEmpty()) return Color.GRAY;
            return Shadow.directlyOn(Color.class, "parseColor", ClassParameter.from(String.class, colorString));
        }
    }

    private ActivityController<MainActivity> controller;

    private MainActivity start(int tab) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true); // the cards' endless animations run only as the clock moves
        ReflectionHelpers.setStaticField(ralritro.DensityUtils.class, "lastClickTime", 0L); // the clock restarts each test
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // what App.onBaseContextAttached sets up first: the start-up modules and the app facade
        for (Initializer module : PluginRegistry.instance.getPlugins()) module.init(app);
        AppFacade.init(app, 55, "", true, "", android.R.string.ok, android.R.drawable.ic_dialog_info);
        ReflectionHelpers.setField(FornaxBridge.instance, "limitedMode", true);
        controller = Robolectric.buildActivity(MainActivity.class).create();
        ViewPager2 pager = controller.get().findViewById(R.id.viewpager);
        pager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        pager.setCurrentItem(tab, false);
        controller.start().postCreate(null).visible();
        idle();
        return controller.get();
    }

    @After
    public void leaveLimitedMode() {
        ReflectionHelpers.setField(FornaxBridge.instance, "limitedMode", false); // a static, shared with later tests
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Clicks the view (past the 2 s double-click guard) and names the activity it starts. */
    private static String opens(MainActivity main, View view) {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        view.performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeTabCardsWifiToolsAndToolGridOpenTheirScreens() {
        MainActivity main = start(0);
        View home = main.getSupportFragmentManager().findFragmentByTag("f0").getView();
        String permissionPage = PermissionActivity2.class.getName();
        assertEquals(VipEquityActivity.class.getName(), opens(main, home.findViewById(R.id.mv_av)));
        for (int card : new int[]{R.id.mv_boost, R.id.mv_cpu, R.id.mv_image, R.id.mv_slimming, R.id.mv_wechat}) {
            assertEquals(permissionPage, opens(main, home.findViewById(card)));
        }
        assertEquals(WifiConnectScanActivity.class.getName(), opens(main, home.findViewById(R.id.connect_scan_view)));
        assertEquals(WifiSecurityScanActivity.class.getName(), opens(main, home.findViewById(R.id.connected_info_view)));
        assertEquals(NetworkSpeedTestActivity.class.getName(), opens(main, home.findViewById(R.id.wifi_info_card_view_view)));
        assertEquals(WifiSignalDetectActivity.class.getName(), opens(main, home.findViewById(R.id.wifi_info_card_view_view_2)));
        assertEquals(NetworkTrafficActivity.class.getName(), opens(main, home.findViewById(R.id.wifi_info_card_view_view_3)));
        ToolGridView toolGrid = home.findViewById(R.id.recommendView);
        RecyclerView grid = toolGrid.recyclerView;
        assertEquals(toolGrid.items.size(), grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(permissionPage, opens(main, grid.getChildAt(i)));
        }
    }

    @Test
    public void deepCleanToolsOpenTheirScreens() {
        MainActivity main = start(0);
        DeepCleanFragment deep = new DeepCleanFragment();
        main.getSupportFragmentManager().beginTransaction().add(deep, "deep")
                .setMaxLifecycle(deep, Lifecycle.State.CREATED).commitNow();
        for (int type : new int[]{6, 7, 8, 9, 12, 15, 17, 18, 19, 20, 21, 87}) {
            AppConfigManager.RuleItem rule = new AppConfigManager.RuleItem();
            rule.typeId = type;
            ItemBase row = deep.createItem(rule);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            String prefs = ReflectionHelpers.getStaticField(ralritro.PrefsUtil.class, "NAME");
            RuntimeEnvironment.getApplication().getSharedPreferences(prefs, 0).edit().clear().commit();
            row.clickListener.onItemClick(row);
            idle();
            String expected = type == 6 ? NotificationGuideActivity.class.getName() : PermissionActivity2.class.getName();
            assertEquals("tool " + type, expected, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void toolsPanelOpensTheVipToolsOnlyForAMember() {
        MainActivity main = start(0);
        // the Tools tab's layout, as DeepCleanFragment inflates it (its start reads storage through a hidden service name)
        android.view.ViewGroup tab = (android.view.ViewGroup) new DeepCleanFragment().onCreateContentView(main.getLayoutInflater(), null, null);
        ToolsPanelView panel = (ToolsPanelView) tab.getChildAt(0);
        int[] tools = {R.id.tools_item, R.id.tool_item, R.id.task_item, R.id.task_item1, R.id.task_item2, R.id.task_item3};
        for (int tool : tools) {
            assertEquals(null, opens(main, panel.findViewById(tool)));
            assertTrue(ShadowDialog.getLatestDialog() instanceof ralritro.TipBubble);
            ShadowDialog.getLatestDialog().dismiss();
        }
        ralritro.FeatureFlags6.INSTANCE.setEnabled(true); // the test's own call: the rights check is a server's
        String[] screens = {DustWaterCleanActivity.class.getName(),
                com.albenex.securityexpert.camerascan.ui.CameraScanLaunchActivity.class.getName()};
        for (int i = 0; i < tools.length; i++) {
            String expected = i < 2 ? screens[i] : com.fenvinor.clean.AutoTaskActivity.class.getName();
            assertEquals(expected, opens(main, panel.findViewById(tools[i])));
        }
    }

    @Test
    public void mineTabVipCardSettingsAndListRowsOpenTheirScreens() {
        MainActivity main = start(2);
        controller.resume();
        idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        assertEquals(ToolsHomeActivity.class.getName(), opens(main, mine.binding.iconView));
        assertEquals(VipEquityActivity.class.getName(), opens(main, mine.binding.headerLayout));
        assertEquals(VipEquityActivity.class.getName(), opens(main, mine.binding.infoLayout));
        assertEquals(VipEquityActivity.class.getName(), opens(main, mine.binding.emptyView));
        // rows: themes (web page), two promo dialogs, two IAP pages, feedback (promo dialog)
        String[] rows = {ToolsHomeActivity.class.getName(), null, null, IapH5Activity.class.getName(),
                IapH5Activity.class.getName(), null};
        RecyclerView list = mine.binding.listView;
        assertEquals(rows.length, list.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals("row " + i, rows[i], opens(main, list.getChildAt(i)));
            if (rows[i] == null) {
                assertTrue(ShadowDialog.getLatestDialog() instanceof PromoDialog);
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
    }
}
