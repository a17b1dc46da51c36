/*
 * Reacts to ResultHolder events posted through SharedInstanceHolder while the service is alive,
 * registering in onCreate and unregistering in onDestroy. Code 5 carries an ItemData and its
 * StatusBarNotification. For it, applyClearPolicy first decides whether the item is marked for
 * cleaning; floating or custom-view items then get an icon resolved, may be reposted through
 * NotificationUtils, and are rebroadcast as new ResultHolder events. Codes 6 and 7 move the
 * service into and out of the foreground. startServices launches this service together with
 * NotificationCleanService2.
 */
package dalvora;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;

import androidx.annotation.Nullable;

import ralritro.IgnoredAppsStore;
import ralritro.ItemData;
import ralritro.NotificationCleanHelper;
import ralritro.NotificationSettings;
import ralritro.NotificationUtils;
import ralritro.NotificationWhitelist;
import ralritro.ResultHolder;
import ralritro.SharedInstanceHolder;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通知栏清理服务。
 */
public class NotificationCleanService extends Service {
    public static void startServices(final Context context) {
        try {
            // Both services are started from the application context, and any exception from
            // either start is printed and swallowed, so a failure on the first start skips the
            // second.
            context.startService(new Intent(context.getApplicationContext(), NotificationCleanService.class));
            context.startService(new Intent(context.getApplicationContext(), NotificationCleanService2.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets onEventMainThread receive posted events, and it is paired with
        // the unregister in onDestroy so a destroyed service stops receiving them.
        SharedInstanceHolder.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedInstanceHolder.getInstance().unregister(this);
    }

    @SuppressWarnings("SwitchIntDef")
    @Subscribe
    @TargetApi(21)
    public void onEventMainThread(ResultHolder holder) {
        if (holder == null) {
            return;
        }
        // Codes other than 5, 6 and 7 are ignored.
        switch (holder.code) {
            case 5: {
                Object first = holder.first;
                Object second = holder.second;
                if (first == null) {
                    break;
                }
                if (second == null) {
                    break;
                }
                // Code 5 expects the ItemData in first and the StatusBarNotification in second;
                // any other types would fail the casts with ClassCastException.
                StatusBarNotification sbn = (StatusBarNotification) second;
                ItemData data = (ItemData) first;
                // Applies notification clear policy
                applyClearPolicy(sbn, data);

                // Items that are neither floating nor custom-view only get their clean type set
                // above and produce no further events.
                if (data.isFloatNotify() || data.isCustomView()) {
                    if (data.isCustomView()) {
                        if (data.contentView != null) {
                            // For custom views the icon is taken from the content view first, with
                            // iconSource used only when that yields no bitmap.
                            data.iconBitmap = NotificationCleanHelper.decodeFirstBitmap(this, data.contentView, data.packageName);
                        }
                        if (data.iconBitmap == null) {
                            data.iconBitmap = NotificationCleanHelper.getIconBitmap(
                                    this.getApplicationContext(), data.iconSource);
                        }
                    }
                    // The RemoteViews and icon source are dropped once the icon is resolved, so
                    // the posted item carries only the bitmap.
                    data.contentView = null;
                    data.iconSource = null;
                    // Custom-view items are reposted only when forceShow is set, while floating
                    // items without a custom view are always reposted.
                    if (!data.isCustomView() || data.forceShow) {
                        NotificationUtils.postNotification(this, data);
                    }
                    // Code 2 with the key is posted for every floating or custom-view item, and an
                    // item that is both also gets both the 1001 and the 2001 events.
                    SharedInstanceHolder.getInstance().post(new ResultHolder(2, data.key));
                    if (data.isFloatNotify()) {
                        SharedInstanceHolder.getInstance().post(new ResultHolder(1001, data));
                    }
                    if (data.isCustomView()) {
                        SharedInstanceHolder.getInstance().post(new ResultHolder(2001, data));
                    }
                }


                break;
            }
            case 6: {
                Object first = holder.first;
                Object second = holder.second;
                try {
                    if (first != null && second != null) {
                        // first must be the Integer notification id and second the Notification; a
                        // null skips the call and any failure is silently ignored.
                        startForeground((Integer) first, (Notification) second);
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 7: {
                // Passing true also removes the foreground notification.
                NotificationCleanService.this.stopForeground(true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Marks the notification for cleaning unless its app is excluded.
     */
    @TargetApi(18)
    public final void applyClearPolicy(StatusBarNotification sbn, ItemData data) {
        // Nothing is marked while the feature is off or while the user cannot clear the
        // notification.
        if (!NotificationSettings.isNcEnabled(getApplicationContext())) {
            return;
        }
        if (!sbn.isClearable()) {
            return;
        }
        boolean shouldCancel;
        // A stored state of -1 means no per-app choice, so the whitelist decides: a whitelisted
        // package with no entry is kept and any other is marked. A stored 0 keeps the app and any
        // other value marks it, whatever the whitelist says. NotifyCleanSettingActivity.reloadApps
        // applies the same decision.
        int ignoredState = IgnoredAppsStore.getIgnoreState(getApplicationContext(), data.packageName);
        if (ignoredState != -1) {
            shouldCancel = ignoredState != 0;
        } else {
            shouldCancel = !NotificationWhitelist.isWhitelisted(getApplicationContext(), data.packageName);
        }
        if (shouldCancel) {
            // Only clean type 1 is ever set; a kept item's clean type stays as it arrived.
            data.setCleanType(1);
        }
    }
}
