package ralritro;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.miletix.guard.StringFog;
import com.ralrobex.av.AntiVirusFastScanActivity;

/*
 * The user's membership (VIP) state and the antivirus scan's state: the member level from the
 * stored VIP end time (SettingsStore) and the trial clock, the member page, and the routing from
 * a finished scan to its result page. Nothing here grants membership.
 */
public class MemberState {

    /* Membership as the home and protection cards show it. */
    public enum MemberLevel {
        NORMAL, TRIAL, PREMIUM, NOTICE, ALERT, LAPSED
    }

    /** Which antivirus scan a result page shows; the code is the ordinal (AntivirusResultActivity.launch puts ordinal(), fromCode reads it). */
    public enum ScanMode {
        DEFAULT, FAST_SCAN, FULL_SCAN, ALT;
        public static final ScanMode QUICK_SCAN = FAST_SCAN;
        public static final ScanMode fullScan = FULL_SCAN;

        public static ScanMode fromCode(int code) {
            ScanMode[] all = values();
            return code >= 0 && code < all.length ? all[code] : DEFAULT;
        }
    }

    /* Told when a paid feature may run. */
    public interface ApplyCallback {
        void onApplySuccess(String proId);
    }

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final String MEMBER_PAGE = "com.iap.ui.VipEquityActivity";
    private static final String RESULT_PAGE = "com.ralrobex.av.AntivirusResultActivity";
    private static final MemberState instance = new MemberState();
    private static volatile MemberLevel level;
    private static Context appContext;
    private static Object loadingHandler;
    private static Service keepAliveService;

    private String scanSource;
    private String scanTaskId;
    private boolean fullScan;

    public static MemberState getInstance() {
        return instance;
    }

    public static MemberState instance() {
        return instance;
    }

    public static void init(Context context, Object handler) {
        appContext = context.getApplicationContext();
        loadingHandler = handler;
        refreshLevel();
    }

    /* The service that keeps the scan engine's process alive. */
    public static void register(Service service) {
        keepAliveService = service;
    }

    /* The VIP end time; 0 when the user was never a member. */
    public static long getExpireTime() {
        return SettingsStore.INSTANCE.getExpireTime();
    }

    public static long getTimestamp() {
        return getExpireTime();
    }

    /* Whole days left of the trial. */
    public static int getDays() {
        return (int) (new TrialTimer().getRemainingMillis() / DAY_MS);
    }

    public static void refreshLevel() {
        long expire = getExpireTime();
        long left = expire - System.currentTimeMillis();
        MemberLevel l;
        if (expire > 0 && left <= 0) {
            l = MemberLevel.LAPSED;
        } else if (expire > 0 && left <= DAY_MS) {
            l = MemberLevel.ALERT;
        } else if (expire > 0 && left <= 7 * DAY_MS) {
            l = MemberLevel.NOTICE;
        } else if (expire > 0) {
            l = MemberLevel.PREMIUM;
        } else if (new TrialTimer().isActive()) {
            l = MemberLevel.TRIAL;
        } else {
            l = MemberLevel.NORMAL;
        }
        level = l;
    }

    public static MemberLevel getLevel() {
        if (level == null) {
            refreshLevel();
        }
        return level;
    }

    /* Opens the member (VIP) page; from and source say where the user came from. */
    public static void launch(Context context, String from, String source) {
        Intent intent = new Intent().setClassName(context, MEMBER_PAGE);
        intent.putExtra("from", from);
        intent.putExtra("source", source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /* Opens the antivirus fast scan (the home antivirus card); from and source go to its page. */
    public static void openPage(Context context, String from, String source) {
        context.startActivity(AntiVirusFastScanActivity.createIntent(context, from, source));
    }

    public static void navigate(Context context, String from, String source) {
        launch(context, from, source);
    }

    public static void openExternal(Context context, String from, String source) {
        launch(context, from, source);
    }

    public static void openMemberPage(Context context, String from, String source) {
        launch(context, from, source);
    }

    public static boolean isVirusScanActivity(Class<?> activityClass) {
        String name = activityClass.getName();
        return name.startsWith("com.ralrobex.av.") && name.endsWith("Activity");
    }

    /* The id the scan engine's whitelist is keyed by. */
    public String getToken() {
        return AppFacade.getDeviceId();
    }

    public String getScanSource() {
        return scanSource;
    }

    public void record(String source) {
        scanSource = source;
    }

    public void onScanStart(String source) {
        scanSource = source;
    }

    public void onPageShow(String source) {
        scanSource = source;
    }

    public void updateScan(boolean full, String taskId) {
        fullScan = full;
        scanTaskId = taskId;
    }

    public void onFullScanRequested() {
        fullScan = true;
    }

    public void track(int pageId) {
        Analytics.logCount(pageId);
    }

    public void reportPage(int pageId) {
        Analytics.logCount(pageId);
    }

    /* The full scan runs for members (and during a trial) only. */
    public boolean checkReady(Activity activity, ApplyCallback callback) {
        MemberLevel l = getLevel();
        boolean active = l == MemberLevel.PREMIUM || l == MemberLevel.NOTICE || l == MemberLevel.ALERT || l == MemberLevel.TRIAL;
        if (active && callback != null) {
            callback.onApplySuccess(null);
        }
        return active;
    }

    /* Opens the antivirus result page for the scan (as AntivirusResultActivity.launch does). */
    public void routeTo(Activity activity, int foundCount, ScanMode mode, Bundle extras) {
        scanSource = extras == null ? scanSource : extras.getString("source", scanSource);
        Intent intent = new Intent().setClassName(activity, RESULT_PAGE);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(StringFog.decode(""), mode.ordinal());
        activity.startActivity(intent);
    }

    /* A scan page opened from source. */
    public void route(Activity activity, String source, Bundle extras) {
        scanSource = source;
    }

    public void showResult(Activity activity, int foundCount, ScanMode mode, Bundle extras) {
        routeTo(activity, foundCount, mode, extras);
    }

    public void openResult(Activity activity, int foundCount, ScanMode mode, Bundle extras) {
        routeTo(activity, foundCount, mode, extras);
    }
}
