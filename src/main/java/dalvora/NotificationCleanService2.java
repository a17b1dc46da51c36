/*
 * Listens to the system's posted notifications and turns each one into an ItemData summary, which
 * it publishes on SharedInstanceHolder as a code-5 ResultHolder. While the screen is off, each
 * notification is also passed to the callback from ServiceCallbackHolder. The same bus carries
 * requests in the other direction: code 2 cancels a notification by key, and code 4 replays every
 * active non-ongoing notification through onNotificationPosted. screenReceiver tracks screen state
 * in screenOn and, on a third action, may show a floating notice about stored notifications. A
 * second receiver opens the notification list when its action is broadcast.
 */
package dalvora;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.List;

import ralritro.NotificationCleanHelper;
import ralritro.ItemData;
import ralritro.NotifyStore;
import ralritro.NotificationSettings;
import org.greenrobot.eventbus.Subscribe;
import ralritro.PrefsUtil;
import ralritro.ServiceCallbackHolder;
import ralritro.ResultHolder;
import ralritro.EventLogger2;
import ralritro.SharedInstanceHolder;
import ralritro.AnalyticsEvents;
import ralritro.NotificationCollector;
import ralritro.FeatureFlags3;
import ralritro.PermissionChecker7;

public class NotificationCleanService2 extends NotificationListenerService {
    /**
     * Limits the access-enabled broadcast to once per service instance.
     */
    public boolean accessEnabledSent = false;
    /**
     * Filled in onCreate; while it is null, toNotificationInfo skips the own-package check.
     */
    public Context appContext = null;
    /**
     * Starts as true, so onNotificationPosted does not use the screen-off callback until a
     * screen-off broadcast arrives.
     */
    public boolean screenOn = true;

    @Override
    public StatusBarNotification[] getActiveNotifications() {
        return super.getActiveNotifications();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.appContext = getApplicationContext();
        // 订阅点对点共享消息
        SharedInstanceHolder.getInstance().register(this);
        // 监听广播
        registerReceivers();

        // 数据点统计
        AnalyticsEvents.EventBuilder eventBuilder = EventLogger2.openEvent("NotificationClean", "NotificTools");
        eventBuilder.withSource("NotificTools");
        eventBuilder.send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消订阅点对点共享消息
        SharedInstanceHolder.getInstance().unregister(this);
        // 取消监听广播
        try {
            // screenReceiver is a final field and never null. The try absorbs the exception thrown
            // when registration had failed and the receiver is not registered.
            if (screenReceiver != null) {
                unregisterReceiver(screenReceiver);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 处理通知相关事件
     */
    @Subscribe
    public void onEventMainThread(ResultHolder result) {
        switch (result.code) {
            case 2:
                String key = (String) result.first;
                // 删除指定key的通知
                if (Build.VERSION.SDK_INT >= 21) {
                    if (!TextUtils.isEmpty(key)) {
                        cancelNotification(key);
                    }
                }
                break;
            case 4:
                // 同步所有通知
                StatusBarNotification[] list = getActiveNotifications();
                if (list != null && list.length > 0) {
                    for (StatusBarNotification n : list) {
                        // 不属于常驻的
                        if (!n.isOngoing()) {
                            // Replayed items take the same path as new ones: they are added to
                            // NotificationCollector again and republished, and while the screen is
                            // off they also reach the callback.
                            onNotificationPosted(n);
                        }
                    }
                }
                break;
        }
    }

    //-----------------------------------Override method------------------------------------------//

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        NotificationSettings.refreshIfAllowed(getApplicationContext());
        if (!accessEnabledSent) {
            accessEnabledSent = true;
            // 发送广播
            Intent intent = new Intent();
            // setPackage limits delivery of the broadcast to this app.
            intent.setAction("BROADCAST_NOTIFICATION_ACCESS_ENABLED");
            intent.setPackage(getApplicationContext().getPackageName());
            getApplicationContext().sendBroadcast(intent);
        }
    }

    /**
     * notification is posted
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        NotificationCollector.getInstance().addNotification(sbn);

        // 转换
        ItemData noti = toNotificationInfo(sbn);
        if (noti != null) {
            SharedInstanceHolder.getInstance().post(new ResultHolder(5, noti, sbn));
        }

        // 熄屏时交给回调处理
        if (!screenOn && sbn != null) {
            ServiceCallbackHolder.getCallback().onNotification(sbn);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // do nothing
    }

    @TargetApi(18)
    public final ItemData toNotificationInfo(StatusBarNotification sbn) {
        if (sbn == null) {
            return null;
        }

        Notification notification = sbn.getNotification();

        ItemData sbnCopy = new ItemData();
        sbnCopy.packageName = sbn.getPackageName();
        sbnCopy.time = sbn.getPostTime();
        sbnCopy.id = sbn.getId();

        if (notification != null) {
            if (notification.flags == Notification.FLAG_ONGOING_EVENT) {
                return null;
            }

            // Stops this app's own notification with id 9001 from being summarized.
            if (this.appContext != null
                    && this.appContext.getPackageName().equals(sbnCopy.packageName)
                    && sbnCopy.id == 9001) {
                return null;
            }

            Bundle extras = NotificationCompat.getExtras(notification);
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                String channelId = notification.getChannelId();
                if (!TextUtils.isEmpty(channelId)) {
                }
            }

            // 如果没有通知的文言，可以使用
            sbnCopy.tickerText = notification.tickerText;

            // 点击触发事件的Intent
            sbnCopy.contentIntent = notification.contentIntent;

            if (extras != null) {
                if (android.os.Build.VERSION.SDK_INT >= 19) {
                    // The title may be stored as a CharSequence or as a String. getCharSequence is
                    // tried first and getString is the fallback; the text and self display name
                    // are read the same way.
                    CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
                    if (title != null) {
                        sbnCopy.title = title.toString();
                    } else {
                        sbnCopy.title = extras.getString(Notification.EXTRA_TITLE);
                    }
                    CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
                    if (text != null) {
                        sbnCopy.text = text.toString();
                    } else {
                        try {
                            sbnCopy.text = extras.getString(Notification.EXTRA_TEXT);
                        } catch (Exception e) {

                        }
                    }
                    if (TextUtils.isEmpty(sbnCopy.text)) {
                        // 是否是表示inbox类型的通知
                        CharSequence lines[] = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
                        if (lines != null && lines.length > 0) {
                            // 取最后一行
                            Object temp = lines[lines.length - 1];
                            if (temp instanceof SpannableString) {
                                sbnCopy.text = ((SpannableString) temp).toString();
                            } else {
                                try {
                                    sbnCopy.text = (String) lines[lines.length - 1];
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }

                CharSequence selfDisplayName = extras.getCharSequence(Notification.EXTRA_SELF_DISPLAY_NAME);
                if (selfDisplayName != null) {
                    sbnCopy.selfDisplayName = selfDisplayName.toString();
                } else {
                    try {
                        sbnCopy.selfDisplayName = extras.getString(Notification.EXTRA_SELF_DISPLAY_NAME);
                    } catch (Exception e) {
                    }
                }

                // 是否带有穿戴设备扩展
                sbnCopy.hasWearExtensions = extras.containsKey("android.wearable.EXTENSIONS");
                // textLines is kept whatever the API level, unlike the text fallback above, which
                // runs only on API 19 and up.
                sbnCopy.textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
            }

            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // 获得key
                sbnCopy.key = sbn.getKey();
                sbnCopy.groupKey = sbn.getGroupKey();
            }

            // Set even when the extras are missing, so the view-text fallback below still has
            // something to read.
            sbnCopy.contentView = notification.contentView;
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                sbnCopy.largeIcon = notification.getLargeIcon();
            }
        }

        // Fills an empty text from the strings in contentView, skipping empty strings and any
        // string equal to the current title or text. If the title is empty, the first new string
        // becomes the title and the next becomes the text. Example: with title "Mail" and strings
        // "", "Mail" and "New message", only "New message" is taken, as the text.
        if (TextUtils.isEmpty(sbnCopy.text)) {
            List<String> ss = NotificationCleanHelper.extractTexts(this, sbnCopy.contentView);
            for (String s : ss) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.equals(sbnCopy.title) || s.equals(sbnCopy.text)) {
                        // 重复
                    } else {
                        if (TextUtils.isEmpty(sbnCopy.title)) {
                            sbnCopy.title = s;
                        } else {
                            if (TextUtils.isEmpty(sbnCopy.text)) {
                                sbnCopy.text = s;
                            }
                        }
                    }
                }
            }
        }

        // 标题和内容都为空则忽略
        if (TextUtils.isEmpty(sbnCopy.title) && TextUtils.isEmpty(sbnCopy.text)) {
            return null;
        }

        // Falls back to the posting app's label when no title was found.
        if (TextUtils.isEmpty(sbnCopy.title)) {
            CharSequence appName = PermissionChecker7.resolveLabel(getApplicationContext(), sbnCopy.packageName);
            if (!TextUtils.isEmpty(appName)) {
                sbnCopy.title = appName.toString();
            }
        }

        return sbnCopy;
    }

    /**
     * 监听广播
     */
    public final void registerReceivers() {
        // Registers both receivers, and each registration swallows its own failure. The click
        // receiver is a new local object on every call.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // screenReceiver matches against the same FeatureFlags3.getLabel() call, so both calls
        // have to return the same action string.
        filter.addAction(FeatureFlags3.getLabel());
        try {
            registerReceiver(screenReceiver, filter);
        } catch (Exception e) {
        }

        NotificationClickReceiver clickReceiver = new NotificationClickReceiver();
        try {
            registerReceiver(clickReceiver, new IntentFilter("notify_click_action"));
        } catch (Exception e) {
        }
    }

    /**
     * As a field it exists before onCreate calls registerReceivers, and it stays reachable for
     * unregistering in onDestroy.
     */
    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                //ON
                screenOn = true;
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                //OFF
                screenOn = false;
            } else if (FeatureFlags3.getLabel().equals(action)) {
                // 检测通知列表数量
                List<String> list = NotifyStore.getKeys();
                int size = NotifyStore.getItems().size();
                // The floating notice needs canShowNotify to agree and at least 10 more stored
                // items than the count saved under sp_key_clear_notify_view_count. With 25 items
                // and 12 saved, the difference of 13 passes; with 18 saved, 7 does not.
                if (NotificationCleanHelper.canShowNotify(context, size)
                        && size - PrefsUtil.getInt(context, "sp_key_clear_notify_view_count", 0) >= 10) {
                    NotificationCleanHelper.showFloatNotify(context, list, size);
                }
            }
        }
    };

    /**
     * Being static, this class holds no reference to the service. It logs a click, opens the
     * notification list over MainActivity, and then clears NotifyStore's pending flag whether or
     * not the launch succeeded.
     */
    public static class NotificationClickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AnalyticsEvents.EventBuilder eventBuilder = EventLogger2.clickEvent("NotificationClean", "NotificTools");
            eventBuilder.withSource("NotificTools");
            eventBuilder.send();

            Intent mainIntent = new Intent(context, MainActivity.class);
            Intent notifyIntent = new Intent(context, NotificationListActivity.class);
            notifyIntent.putExtra("extra_from", 201);
            notifyIntent.putExtra("key_statistic_constants_from_source", "Notification");
            notifyIntent.putExtra("key_from_notification_splash", true);

            Intent pendingIntent = new Intent(context, NotificationListActivity.class);
            pendingIntent.putExtra("notification_intent_key", notifyIntent);

            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // startActivities starts the intents in array order, so the list screen opens on top
            // of MainActivity. The new-task and clear-task flags on the first intent replace any
            // existing task.
            Intent[] intentList = new Intent[]{mainIntent, notifyIntent};
            try {
                context.startActivities(intentList);
            } catch (Exception e) {
            }
            NotifyStore.setPending(context, false);
        }
    }
}
