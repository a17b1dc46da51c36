package ralritro;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Checks and asks for permissions, by Android permission name or by the app's own keys: runtime
 * permissions through the system dialog, the others (app ops, settings switches, storage) through
 * the handler registered for the key, which opens the system page. Answers go to a
 * PermissionCallback2 when the user is back.
 */
public class PermissionUtils {

    /* Checks and asks for one permission key. */
    public interface PermissionHandler {
        boolean isGranted(Context context, String permission);

        void request(Activity activity, String permission, int requestCode);
    }

    private static final String FRAGMENT_TAG = "permission_request";
    private static final PermissionUtils instance = new PermissionUtils();
    private static final Map<String, PermissionHandler> handlers = new HashMap<>();
    private static final Set<String> requiredPermissions = new LinkedHashSet<>();
    private static PermissionRequestConfig config;

    public static PermissionUtils getInstance() {
        return instance;
    }

    public static void setConfig(PermissionRequestConfig requestConfig) {
        config = requestConfig;
    }

    /* Permissions the app asks for at start. */
    public static void addPermissions(String[] permissions) {
        requiredPermissions.addAll(Arrays.asList(permissions));
    }

    public static void putHandler(String permission, PermissionHandler handler) {
        handlers.put(permission, handler);
    }

    /* Special-permission states (overlay, storage tree ...) registered by key. */
    private static final Map<String, PermissionState> states = new HashMap<>();

    public static void registerPermission(String permission, PermissionState state) {
        states.put(permission, state);
    }

    public static PermissionState getPermissionState(String permission) {
        return states.get(permission);
    }

    /* Guide items the app registers at start (App: the security warning item). */
    private static final List<ListItem2> items = new ArrayList<>();

    public static void addItem(ListItem2 item) {
        items.add(item);
    }

    /* The guide screen configured for the permission. */
    public Class<? extends Activity> getPermissionClass(String permission) {
        return config == null ? null : config.getActivity(permission);
    }

    public int getBackgroundColor() {
        return config == null ? 0 : config.getColor();
    }

    public int getIconRes() {
        return AppFacade.getNetworkType();
    }

    /* Android permission name for the app-op style keys. */
    private static String toManifestPermission(String permission) {
        if (AppOpsManager.OPSTR_GET_USAGE_STATS.equals(permission)) return Manifest.permission.PACKAGE_USAGE_STATS;
        if ("notification_display".equals(permission)) return Manifest.permission.POST_NOTIFICATIONS;
        if ("enabled_notification_listeners".equals(permission)) return Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE;
        return permission;
    }

    public static boolean hasPermission(Context context, String permission) {
        PermissionHandler handler = handlers.get(permission);
        if (handler != null) {
            return handler.isGranted(context, permission);
        }
        if (permission != null && permission.startsWith("android:") && !AppOpsManager.OPSTR_GET_USAGE_STATS.equals(permission)) {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return ops != null && ops.checkOpNoThrow(permission, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        return PermissionChecker2.hasPermission(context, toManifestPermission(permission));
    }

    public static boolean isGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    public static boolean checkPermission(Context context, String permission) {
        return hasPermission(context, permission);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAll(Context context, String... permissions) {
        return hasPermissions(context, permissions);
    }

    public static boolean checkPermissions(Context context, String... permissions) {
        return hasPermissions(context, permissions);
    }

    public static boolean areAllGranted(Context context, String... permissions) {
        return hasPermissions(context, permissions);
    }

    public static boolean allGranted(Context context, List<String> permissions) {
        return hasPermissions(context, permissions.toArray(new String[0]));
    }

    /* Whether a Settings.Secure list (e.g. enabled_notification_listeners) names this app. */
    public static boolean isListenerSettingEnabled(Context context, String settingKey) {
        String value = Settings.Secure.getString(context.getContentResolver(), settingKey);
        return value != null && value.contains(context.getPackageName());
    }

    /* The document tree the user granted the app (Android/data access), or null. */
    public static Uri getTreeUri(Context context) {
        List<UriPermission> grants = context.getContentResolver().getPersistedUriPermissions();
        for (UriPermission grant : grants) {
            if (grant.isReadPermission()) {
                return grant.getUri();
            }
        }
        return null;
    }

    public static String getPendingScanPath(Context context) {
        Uri uri = getTreeUri(context);
        return uri == null ? null : uri.toString();
    }

    public static void requestPermission(Context context, String... permissions) {
        requestPermissions(context, null, permissions);
    }

    public static void requestPermission(Context context, PermissionCallback2 callback, String... permissions) {
        requestPermissions(context, callback, permissions);
    }

    public static void request(Context context, PermissionCallback2 callback, String... permissions) {
        requestPermissions(context, callback, permissions);
    }

    public static void requestPermissions(Context context, PermissionCallback2 callback, List<String> permissions) {
        requestPermissions(context, callback, permissions.toArray(new String[0]));
    }

    /*
     * Asks for what is missing. From a service or application context the app's activity in front
     * asks; with none, only the current state is reported.
     */
    public static void requestPermissions(Context context, PermissionCallback2 callback, String... permissions) {
        Activity front = context instanceof Activity ? (Activity) context : ActivityStack.INSTANCE.peekTop();
        if (front instanceof FragmentActivity && !front.isFinishing()) {
            FragmentActivity activity = (FragmentActivity) front;
            RequestFragment fragment = new RequestFragment();
            fragment.callback = callback;
            fragment.permissions = permissions;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            return;
        }
        report(context, null, callback, permissions);
    }

    static void report(Context context, Activity activity, PermissionCallback2 callback, String[] permissions) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (hasPermission(context, permission)) {
                granted.add(permission);
                callback.onGranted(permission);
                callback.onPermissionGranted(permission);
                callback.onPermissionResult(permission);
            } else {
                boolean neverAsk = activity != null && isRuntime(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                callback.onDenied(permission, neverAsk);
                callback.onPermissionDenied(permission, neverAsk);
                if (activity != null) {
                    callback.onDenied(activity, permission);
                }
            }
        }
        boolean all = granted.size() == permissions.length;
        String[] grantedArray = granted.toArray(new String[0]);
        callback.onResult(all, grantedArray);
        callback.onComplete(all, grantedArray);
        callback.onRequestFinished(all, grantedArray);
    }

    /* A permission the system dialog can grant. */
    static boolean isRuntime(String permission) {
        if (handlers.containsKey(permission) || permission == null || !permission.startsWith("android.permission.")) {
            return false;
        }
        try {
            return AppFacade.getContext().getPackageManager().getPermissionInfo(permission, 0).getProtection()
                    == android.content.pm.PermissionInfo.PROTECTION_DANGEROUS;
        } catch (Exception e) {
            return false;
        }
    }

    /* Headless fragment that runs one request: the system dialog first, then each settings page. */
    public static class RequestFragment extends Fragment {
        PermissionCallback2 callback;
        String[] permissions = new String[0];
        private final List<String> pendingSpecial = new ArrayList<>();
        private boolean waitingForSettings;
        private boolean leftForSettings;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (hasPermission(requireContext(), permission)) {
                    continue;
                }
                if (isRuntime(permission)) {
                    runtime.add(permission);
                } else {
                    pendingSpecial.add(permission);
                }
            }
            if (!runtime.isEmpty()) {
                requestPermissions(runtime.toArray(new String[0]), 1);
            } else {
                nextSpecial();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            nextSpecial();
        }

        @Override
        public void onPause() {
            super.onPause();
            leftForSettings = waitingForSettings;
        }

        /* Back from a settings page: the next one, or the answer. */
        @Override
        public void onResume() {
            super.onResume();
            if (leftForSettings) {
                leftForSettings = false;
                waitingForSettings = false;
                nextSpecial();
            }
        }

        private void nextSpecial() {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (pendingSpecial.isEmpty()) {
                report(activity, activity, callback, permissions);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            String permission = pendingSpecial.remove(0);
            PermissionHandler handler = handlers.get(permission);
            waitingForSettings = true;
            if (handler != null) {
                handler.request(activity, permission, 2);
            } else {
                new PermissionChecker2().request(activity, toManifestPermission(permission), 2);
            }
        }
    }
}
