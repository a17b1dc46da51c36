package ralritro;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.miletix.guard.StringFog;
import com.tbu.lib.permission.ui.internal.view.GuideView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * @description ENTRY who provide show guide popup window
 **/
public final class PermissionGuide {

    public static final long REPROMPT_INTERVAL_MS = TimeUnit.DAYS.toMillis(3);

    public final List<ListItem2> pendingItems = new ArrayList<>();

    public final ListItem2[] guideItems;

    public GuideOverlay window;

    public boolean shown;

    public StatusReceiver receiver;

    public Set<String> handledPermissions = new HashSet<>();

    public Handler handler;

    public PermissionGuide() {
        this.handler = new GuideHandler(this, (byte) 0);
        this.guideItems = new ListItem2[]{
                new PhonePermissionItem(StringFog.brteqbvgw("")),
                new UsageAccessItem(StringFog.brteqbvgw("")),
                new UsageAccessItem(StringFog.brteqbvgw("")),
                new BatteryItem(StringFog.brteqbvgw("")),
                new BatteryItem(StringFog.brteqbvgw("")),
                new CalendarPermissionItem(StringFog.brteqbvgw("")),
                new CalendarPermissionItem(StringFog.brteqbvgw("")),
                new AutostartItem(StringFog.brteqbvgw("")),
                new BackgroundItem(StringFog.brteqbvgw("")),
                new BackgroundItem(StringFog.brteqbvgw("")),
                new RecordAudioPermission(StringFog.brteqbvgw("")),
                new CameraItem(StringFog.brteqbvgw("")),
                new CallLogPermission(StringFog.brteqbvgw("")),
                new CallLogPermission(StringFog.brteqbvgw("")),
                new StorageItem(StringFog.brteqbvgw("")),
                new StorageItem(StringFog.brteqbvgw("")),
                new StorageItem(StringFog.brteqbvgw("")),
                new SystemManagerPermissionItem(NotifyPermissionKey.extraPermissionKey),
                new CallLogItem(NotifyPermissionKey.OVERLAY),
                new SmsItem(StringFog.brteqbvgw("")),
                new NotificationPermission(StringFog.brteqbvgw("")),
                new WriteSettingsItem(StringFog.brteqbvgw("")),
                new InstallPackagesItem(StringFog.brteqbvgw("")),
                new DefaultItem(),
                new AccessibilityPermission(StringFog.brteqbvgw("")),
                new ExactAlarmItem(StringFog.brteqbvgw("")),
        };
    }

    public PermissionGuide(byte b) {
        this();
    }

    public static void show(PermissionGuide controller, String permission) {

        ListItem2 item = getInstance().findItem(permission);

        if (item == null) {
            ErrorReporter3.log(StringFog.brteqbvgw(""), permission);
            return;
        }

        if (controller.window == null) {
            controller.window = new GuideOverlay();
        }

        if (controller.receiver == null) {
            controller.receiver = new StatusReceiver();
            IntentFilter filter = new IntentFilter(StringFog.brteqbvgw(""));
            filter.addAction(StringFog.brteqbvgw(""));
            AppContext.getContext().registerReceiver(controller.receiver, filter);
        }

        GuideOverlay overlay = controller.window;
        if ((overlay.guideData = getInstance().findItem(permission)) == null) {
            ErrorReporter3.log(StringFog.brteqbvgw(""), permission);
            return;
        }

        View contentView = overlay.guideRoot;
        if (contentView == null) {
            overlay.guideView = (GuideView) (overlay.guideRoot = LayoutInflater.from(AppContext.getContext())
                    .inflate(PermissionLayouts.permission_ui_window_permission_anim, null))
                    .findViewById(PermissionViewIds.gv_guide_layout);
            overlay.guideRoot.findViewById(PermissionViewIds.iv_close).setOnClickListener(overlay);
            overlay.guideRoot.getViewTreeObserver().addOnGlobalLayoutListener(overlay);
        } else {
            ((GuideView) contentView.findViewById(PermissionViewIds.gv_guide_layout)).reset();
            if (overlay.guideRoot.getParent() != null) {
                Message message = Message.obtain();
                message.what = 1001;
                message.obj = overlay.guideView;
                WindowManager.LayoutParams contentParams = overlay.layoutParams;
                // the overlay is already attached: stretch it back to full width
                if (contentParams.width != WindowManager.LayoutParams.MATCH_PARENT
                        || contentParams.height != WindowManager.LayoutParams.WRAP_CONTENT) {
                    contentParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    contentParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    try {
                        overlay.windowManager.updateViewLayout(overlay.guideRoot, contentParams);
                    } catch (Exception e) {
                        ErrorReporter3.log(StringFog.brteqbvgw(""),
                                StringFog.brteqbvgw(""));
                    }
                }
                overlay.handler.sendMessage(message);
            }
        }

        ((GuideView) overlay.guideRoot.findViewById(PermissionViewIds.gv_guide_layout)).bindItem(overlay.guideData);
        if (overlay.guideRoot.getParent() == null) {
            try {
                overlay.windowManager.addView(overlay.guideRoot, overlay.layoutParams);
            } catch (Exception e) {
                ErrorReporter3.log(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw(""));
            }
        }

        View floatView = overlay.openView;
        if (floatView != null && floatView.getParent() != null) {
            // collapse the secondary view while the guide is visible
            WindowManager.LayoutParams floatParams = overlay.openLayoutParams;
            floatParams.width = 0;
            floatParams.height = 0;
            overlay.guideView.setAlpha(0.0F);
            try {
                overlay.windowManager.updateViewLayout(overlay.openView, overlay.openLayoutParams);
            } catch (Exception e) {
                ErrorReporter3.log(StringFog.brteqbvgw(""),
                        StringFog.brteqbvgw(""));
            }
        }
    }

    public static boolean isShown(PermissionGuide controller) {
        return controller.shown;
    }

    public static PermissionGuide getInstance() {
        return Holder.get();
    }

    public static long getRepromptInterval() {
        return REPROMPT_INTERVAL_MS;
    }

    /**
     * @return null if item not exist
     */
    @Nullable
    public final ListItem2 findItem(@NonNull String targetPermission) {
        synchronized (pendingItems) {
            for (ListItem2 dynamicItem : pendingItems) {
                if (dynamicItem.getTitle().equals(targetPermission)) {
                    return dynamicItem;
                }
            }
        }
        for (ListItem2 item : guideItems) {
            if (item.getTitle().equals(targetPermission)) {
                return item;
            }
        }
        return null;
    }

    public final void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            AppContext.getContext().unregisterReceiver(receiver);
            receiver = null;
        }
        if (window != null) {
            window.release();
            window = null;
        }
        AppContext.getContext().sendBroadcast(new Intent(StringFog.brteqbvgw("")));
    }

    public static final class Holder {
        public static final PermissionGuide INSTANCE = new PermissionGuide((byte) 0);

        public static PermissionGuide get() {
            return INSTANCE;
        }
    }

    public static final class GuideHandler extends Handler {

        public final PermissionGuide guide;

        public GuideHandler(@NonNull PermissionGuide guide) {
            this.guide = guide;
        }

        public GuideHandler(PermissionGuide guide, byte b) {
            this(guide);
        }

        public final void postNotification(Context context, String permission) {
            PermissionUtils instance = PermissionUtils.getInstance();
            Class<? extends Activity> permissionClass = instance.getPermissionClass(permission);
            Intent intent = SingleFinishActivity.createIntent(permissionClass, context, permission);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(StringFog.brteqbvgw(""));

            int requestCode = 10102;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationHelper.show(context, pendingIntent);
            sendEmptyMessageDelayed(1003, 500);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            removeCallbacksAndMessages(null);

            Context context;
            String permission;
            try {
                context = ((Pair<Context, String>) msg.obj).first;
                permission = ((Pair<Context, String>) msg.obj).second;
            } catch (Exception e) {
                return;
            }
            if (context == null || TextUtils.isEmpty(permission)) {
                return;
            }

            long firstPostMessageTimestamp = PrefsStore.getLong(context, StringFog.brteqbvgw(""));
            int repeatedCount = PrefsStore.getInt(context, StringFog.brteqbvgw(""));

            switch (msg.what) {
                case 1001: {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && NotifyPermissionKey.hasAllPermissions(context, NotifyPermissionKey.OVERLAY)
                            && !DeviceChecks2.isRestricted() && !DeviceChecks2.isLimited()) {
                        if (StringFog.brteqbvgw("").equals(permission)) {
                            ErrorReporter3.log(StringFog.brteqbvgw(""));
                        }

                        PermissionGuide.show(guide, permission);
                        return;
                    }

                    PermissionState state = NotifyPermissionKey.findPermission(permission);
                    boolean isApi19_26_Finish = state != null && !state.isReady();

                    if (isApi19_26_Finish) {
                        ErrorReporter3.log(
                                StringFog.brteqbvgw(""),
                                Build.BRAND + StringFog.brteqbvgw("") + Build.MODEL,
                                Build.VERSION.RELEASE, permission);
                        return;
                    }

                    if (repeatedCount >= 3 && System.currentTimeMillis() - firstPostMessageTimestamp <= getRepromptInterval()) {
                        postNotification(context, permission);
                        return;
                    }

                    Message message = Message.obtain();
                    message.what = 1002;
                    message.obj = msg.obj;
                    sendMessageDelayed(message, 500);
                    PermissionUtils instance = PermissionUtils.getInstance();
                    Class<? extends Activity> permissionClass = instance.getPermissionClass(permission);
                    SingleFinishActivity.start(permissionClass, context, permission);
                    break;
                }
                case 1002: {
                    if (PermissionGuide.isShown(guide)) {
                        return;
                    }

                    postNotification(context, permission);

                    if (repeatedCount < 3) {
                        PrefsStore.putInt(context, StringFog.brteqbvgw(""), 0x1 + repeatedCount);
                    }

                    if (System.currentTimeMillis() - firstPostMessageTimestamp > getRepromptInterval()) {
                        PrefsStore.putLong(context, StringFog.brteqbvgw(""), System.currentTimeMillis());
                    }
                    break;
                }
                case 1003:
                    if (PermissionGuide.isShown(guide)) {
                        return;
                    }
                    ErrorReporter3.log(
                            StringFog.brteqbvgw(""),
                            Build.BRAND + StringFog.brteqbvgw("") + Build.MODEL,
                            Build.VERSION.RELEASE);
                    break;
                default:
                    break;
            }
        }
    }
}
