package ralritro;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.baidu.mobads.proxy.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dalvora.NotificationListActivity;
import dalvora.NotificationSplashActivity;
import dalvora.RecycleBinActivity;

public class NotificationCleanHelper {

    public static void createChannel(Context context, NotificationManager notificationManager) {
        createChannelWithImportance(context, notificationManager, NotificationManager.IMPORTANCE_LOW);
    }

    @SuppressLint("StringFormatInvalid")
    public static void showClearResultNotification(Context context, int state, int totalSize) {
        // The status-bar notification is posted first, so it appears even when the heads-up
        // permission is missing or totalSize is zero.
        showCleanNotification(context, state, totalSize);
        if (!PermissionUtils.hasPermission(context, NotifyPermissionKey.permissionKey)) {
            return;
        }
        if (totalSize <= 0)
            return;
        HeadsUpManager headsUpManager = HeadsUpManager.getInstance(context.getApplicationContext());
        View remoteView = LayoutInflater.from(context).inflate(R.layout.layout_notification_clean_float, null);
        String mainActionTitle = AppFacade.getContext().getString(R.string.Notification_Clean);
        // State 16 switches the action word from the "Clean" string to the "Clear" string; every
        // other state keeps "Clean".
        if (state == 16) {
            mainActionTitle = AppFacade.getContext().getString(R.string.Notification_Clear);
        }
        // totalSize is wrapped in a font tag and rendered through Html.fromHtml, so the count
        // shows in colour inside the translated sentence.
        String formatString = context.getString(R.string.notifiation__result,
                "<font color='#FC4366'>" + totalSize + "</font>", mainActionTitle);
        ((TextView) remoteView.findViewById(R.id.v_text)).setText(Html.fromHtml(formatString));
        ((TextView) remoteView.findViewById(R.id.tv_clear)).setText(context.getResources().getString(R.string.notification_action_clear_b, mainActionTitle));
        Intent intent = RecycleBinActivity.createIntent(context, state);
        // Request code 1 with FLAG_UPDATE_CURRENT: any other PendingIntent for the same activity
        // with code 1 has its extras replaced by this intent's.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Heads-up copy sent through HeadsUpManager with id 1; the system notification above is
        // already posted regardless of the permission check.
        NotificationModel.NotificationModelBuilder builder = new NotificationModel.NotificationModelBuilder(context);
        builder.setSmallIcon(R.drawable.stat_notify_qingli);
        builder.setContentIntent(pendingIntent);
        NotificationModel notificationModel = builder.buildModel();
        notificationModel.setCustomView(remoteView);
        notificationModel.setShowWhen2(false);
        headsUpManager.enqueueWithId(1, notificationModel);
    }

    /**
     * Channels exist only from API 26; on older devices this does nothing. Recreating an existing
     * channel id keeps the importance it already has.
     */
    public static void createChannelWithImportance(Context context, NotificationManager notificationManager, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.notification_manager);
            String description = context.getString(R.string.notification_manager_description);
            NotificationChannel channel = new NotificationChannel("notification_clean_channel_id", name, importance);
            channel.setDescription(description);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts the clean-result notification under the layout resource id, so each call replaces the
     * previous one instead of stacking.
     */
    public static void showCleanNotification(Context context, int fromType, int totalSize) {

        if (!DeviceCheck2.isSupported()) return;

        if (totalSize <= 0)
            return;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelled first so the defaults (sound, vibration) fire again rather than silently
        // updating an existing entry.
        notificationManager.cancel(R.layout.layout_notification_clean_float);
        createChannelWithImportance(context, notificationManager, NotificationManager.IMPORTANCE_LOW);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notification_clean_channel_id");
        Intent intent = RecycleBinActivity.createIntent(context, fromType);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_notification_clean_float);
        String mainActionTitle = AppFacade.getContext().getString(R.string.Notification_Clean);
        if (fromType == 16) {
            mainActionTitle = AppFacade.getContext().getString(R.string.Notification_Clear);
        }
        // Locale.US keeps the digits in the formatted count ASCII whatever the device locale.
        String formatString = String.format(Locale.US, context.getString(R.string.notifiation__result), "<font color='#FC4366'>" + totalSize + "</font>", mainActionTitle);
        remoteView.setTextViewText(R.id.v_text, Html.fromHtml(formatString));
        remoteView.setTextViewText(R.id.tv_clear, context.getResources().getString(R.string.notification_action_clear_b, mainActionTitle));
        builder.setContent(remoteView)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setOngoing(false)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.nw);
        // The notification id is the layout id, which matches the cancel call above.
        notificationManager.notify(R.layout.layout_notification_clean_float, builder.build());
    }

    /**
     * Collects bitmaps from a RemoteViews' recorded actions. From API 23 images come as Icon
     * values, earlier as bitmap actions; list order follows action order, and actions that fail to
     * yield a bitmap are skipped.
     */
    public static List<Bitmap> decodeBitmaps(Context context, RemoteViews views, String pkgName) {
        RemoteViewParser tempView = RemoteViewParser.parse(context, views);
        List<CodedException> actions = tempView.getActions();
        List<Bitmap> bitmapList = new ArrayList<>();
        int index = 0;
        StringBuffer stringBuffer = new StringBuffer();
        for (CodedException action : actions) {
            if (action != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (action instanceof ReflectValueAction) {
                        Object actionValue = ((ReflectValueAction) action).getValue();
                        if (actionValue instanceof Icon) {
                            Bitmap iconBitmap = null;
                            try {
                                // Icon.getBitmap() is hidden, so it is looked up reflectively and cached
                                if (cachedBitmapMethod == null) {
                                    Method declaredMethod = Icon.class.getDeclaredMethod("getBitmap");
                                    declaredMethod.setAccessible(true);
                                    cachedBitmapMethod = declaredMethod;
                                }
                                iconBitmap = (Bitmap) cachedBitmapMethod.invoke(actionValue);
                            } catch (Exception ignored) {
                            }
                            if (iconBitmap != null) {
                                // Records the action index of each bitmap found, e.g. "2_5_", for
                                // the debug log only.
                                stringBuffer.append(index+"_");
                                bitmapList.add(iconBitmap);
                            }
                        }
                    }
                } else {
                    if (action instanceof BitmapValueAction) {
                        BitmapValueAction bitmapValueAction = (BitmapValueAction) action;
                        try {
                            if (bitmapValueAction.getBitmap() != null) {
                                stringBuffer.append(index+"_");
                                bitmapList.add(bitmapValueAction.getBitmap());
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            // index counts every action, including null and non-image ones, so logged indices
            // match positions in the action list.
            index++;
        }
        Log.d("NsDecodeBitmap", "bitmap index : " + stringBuffer);
        return bitmapList;
    }

    /**
     * Every check runs; a later failing check only overwrites the reason text. The result is true
     * only when no check set one.
     */
    public static boolean canShowNotify(Context context, int totalSize) {
        String reason = null;
        if (totalSize <= 0) {
            reason = "没有已拦截通知，不显示广告";
        }
        if (!NotificationSettings.isNcEnabled(context)) {
            reason = "未开启状态栏不显示广告";
        }
        int max_ad_show_time_period = 5;
        Date currentDate = new Date();
        // Showing is allowed only from 08:00 up to 22:59 local time.
        if (currentDate.getHours() < 8 || currentDate.getHours() >= 23) {
            reason = "当前时间在早上8点前或者晚上11点后，不显示广告";
        }
        long lastAdShowTime = PrefsUtil.get(context, "sp_key_clear_notify_view_last_time", 0L);
        long period = currentDate.getTime() - lastAdShowTime;
        // Five-minute spacing: 5 * 60 * 1000 = 300000 ms since the last recorded show.
        if (period < max_ad_show_time_period * 60 * 1000) {
            reason = "广告间隔小于5分钟，不显示广告";
        }
        int lastAdNum = PrefsUtil.get(context, "sp_key_clear_notify_view_count", 0);
        // The same count as last time is treated as already shown; showFloatNotify stores both
        // this count and the time.
        if (totalSize == lastAdNum) {
            reason = "已经显示过当前条目数量的通知，不显示广告";
        }
        // Showing is allowed only when none of the checks above gave a reason
        return TextUtils.isEmpty(reason);
    }

    public static void cancelNotification(NotificationManager notificationManager) {
        // 9001 is the id the ongoing notification is posted under through ResultHolder in
        // showNotification.
        notificationManager.cancel(9001);
    }

    public static void showFloatNotify(Context context, List<String> packageNameList, int totalSize) {
        if (PermissionUtils.hasPermission(context, NotifyPermissionKey.permissionKey)) {
            if (packageNameList == null || packageNameList.size() == 0) {
                return;
            }
            if (totalSize <= 0)
                return;
            final HeadsUpManager headsUpManager = HeadsUpManager.getInstance(context.getApplicationContext());
            View remoteView = LayoutInflater.from(context).inflate(R.layout.layout_notification_float, null);
            String formatString = context.getString(R.string.notification_float_intercept_block, String.valueOf(totalSize));
            TextView msgTV = remoteView.findViewById(R.id.msg_tv);
            msgTV.setText(Html.fromHtml(formatString));
            ImageView imageView = remoteView.findViewById(R.id.btn_img);
            // Only the first package's icon is shown; the list is known non-empty here.
            Drawable appIcon = AppIconProvider.loadAppIcon(context, packageNameList.get(0));
            imageView.setImageDrawable(appIcon);

            Intent intent = new Intent(context, NotificationListActivity.class);
            intent.putExtra("key_statistic_constants_from_source", "Notification");
            intent.putExtra("extra_from", 201);
            intent.putExtra("key_from_notification_splash", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Intent splashIntent = new Intent(context, NotificationListActivity.class);
            splashIntent.putExtra("notification_intent_key", intent);
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, splashIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationModel.NotificationModelBuilder builder = new NotificationModel.NotificationModelBuilder(context);
            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setContentIntent(pendingIntent);
            NotificationModel notificationModel = builder.buildModel();
            notificationModel.setCustomView(remoteView);
            headsUpManager.enqueueWithId(1, notificationModel);
            // Written after enqueueing, so canShowNotify's interval and count checks refer to this
            // showing.
            PrefsUtil.put(context, "sp_key_clear_notify_view_count", totalSize);
            PrefsUtil.put(context, "sp_key_clear_notify_view_last_time", System.currentTimeMillis());
        }
    }

    public static void showNotification(Context context, List<String> packageNameList,
                                        int totalSize, List<String> addTimeList, int unReadTotalSize, boolean reset, boolean back) {

        // With nothing to show, a type-7 request for id 9001 is posted instead of a notification.
        if (totalSize <= 0) {
            SharedInstanceHolder.getInstance().post(new ResultHolder(7, 9001));
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(context, notificationManager);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, "notification_clean_channel_id");
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        RemoteViews views = buildNotifyViews(context, packageNameList, totalSize, back);
        Intent intent = new Intent(context, NotificationListActivity.class);
        intent.putExtra("key_statistic_constants_from_source", "Notification");
        intent.putExtra("extra_from", 201);
        intent.putExtra("key_from_notification_splash", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent splashIntent = new Intent(context, NotificationSplashActivity.class);
        splashIntent.putExtra("notification_intent_key", intent);
        PendingIntent contentIntent;
        // When back is set, a tap sends a one-shot broadcast instead of opening the splash
        // activity.
        if (back) {
            Intent notifyClickIntent = new Intent("notify_click_action");
            contentIntent = PendingIntent.getBroadcast(context, 1, notifyClickIntent, PendingIntent.FLAG_ONE_SHOT);
        } else {
            contentIntent = PendingIntent.getActivity(context, 1, splashIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder
                .setContentIntent(contentIntent)
                .setContent(views)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setAutoCancel(false)
                .setSmallIcon(R.drawable.nw);
        Notification notification = builder.build();

        // Assigning replaces every flag the builder set, leaving only FLAG_ONGOING_EVENT, so the
        // entry cannot be swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        cancelNotification(notificationManager);
        // The notification is handed off as a type-6 request for id 9001 rather than posted here.
        SharedInstanceHolder.getInstance().post(new ResultHolder(6, 9001, notification));
    }

    public static RemoteViews buildNotifyViews(Context context, List<String> packageNameList, int totalSize, boolean back) {
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_notification_block_float);
        String formatString = String.format(Locale.US, context.getString(R.string.notifiation_manager_msg), "<font color='#FFAA0C'>" + totalSize + "</font>");
        views.setTextViewText(R.id.v_text, Html.fromHtml(formatString));
        // Exactly four icon slots; slots with no package become INVISIBLE so the layout keeps its
        // spacing.
        for (int i = 0; i < 4; i++) {
            String packageName = null;
            if (i < packageNameList.size()) {
                packageName = packageNameList.get(i);
            }
            int viewId = 0;
            switch (i) {
                case 0:
                    viewId = R.id.app_icon_img_1;
                    break;
                case 1:
                    viewId = R.id.app_icon_img_2;
                    break;
                case 2:
                    viewId = R.id.app_icon_img_3;
                    break;
                case 3:
                    viewId = R.id.app_icon_img_4;
                    break;
            }
            if (packageName != null) {
                views.setViewVisibility(viewId, View.VISIBLE);
                Drawable appIcon = AppIconProvider.loadAppIcon(context, packageName);
                Bitmap bitmap = BitmapCompressor.compress(appIcon);
                views.setImageViewBitmap(viewId, bitmap);
            } else {
                views.setViewVisibility(viewId, View.INVISIBLE);
            }
        }
        // The "more" label appears only when there are more packages than the four slots.
        if (packageNameList.size() > 4) {
            views.setViewVisibility(R.id.btn_more_tv, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.btn_more_tv, View.INVISIBLE);
        }
        return views;
    }

    public static ArrayList<String> extractTexts(Context context, RemoteViews views) {
        RemoteViewParser tempView = RemoteViewParser.parse(context, views);
        List<CodedException> actions = tempView.getActions();
        ArrayList<String> textList = new ArrayList<>();
        for (CodedException action : actions) {
            if (action instanceof ReflectValueAction) {
                ReflectValueAction reflectValueAction = (ReflectValueAction) action;
                Object value = reflectValueAction.getValue();
                // Only non-empty text values are kept; other action values are ignored.
                if (value instanceof String || value instanceof CharSequence || value instanceof SpannableString) {
                    String text = value.toString();
                    if (!TextUtils.isEmpty(text)) {
                        textList.add(text);
                    }
                }
            }
        }
        return textList;
    }

    public static Bitmap decodeFirstBitmap(Context context, RemoteViews views, String pkgName) {
        List<Bitmap> bitmaps = decodeBitmaps(context, views, pkgName);
        if (bitmaps != null && !bitmaps.isEmpty()) {
            return bitmaps.get(0);
        }
        return null;
    }

    /**
     * Shared cache of the reflective Icon.getBitmap lookup, filled on first use by both
     * decodeBitmaps and getIconBitmap.
     */
    public static Method cachedBitmapMethod;

    /**
     * Returns null for a null icon or when the reflective call fails.
     */
    public static Bitmap getIconBitmap(Context context, Object icon) {
        if (icon == null) {
            return null;
        }
        try {
            if (cachedBitmapMethod == null) {
                Method declaredMethod = Icon.class.getDeclaredMethod("getBitmap");
                declaredMethod.setAccessible(true);
                cachedBitmapMethod = declaredMethod;
            }
            return (Bitmap) cachedBitmapMethod.invoke(icon);
        } catch (Exception ignored) {
        }
        return null;
    }
}
