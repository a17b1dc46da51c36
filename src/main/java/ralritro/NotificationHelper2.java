/*
 * Builds and posts system notifications through NotificationCompat. showNotification applies an
 * optional big-picture or big-text style, icons, texts, actions, intents, priority, clear flags
 * and a notification channel. It then posts under an id mapped by NotificationIdFactory. The two
 * convenience methods fill most of its arguments with fixed values. Any exception thrown while
 * posting is swallowed, so a failed post is silent.
 */
package ralritro;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.miletix.guard.StringFog;

import java.util.ArrayList;

public class NotificationHelper2 {

    /**
     * Empty or null strings are skipped rather than set, so the builder keeps its defaults for
     * them. The channel id from channelStrId goes to the builder. channelObjId is only used on
     * Android O and later.
     */
    public static void showNotification(Context context,
                                        NotificationCompat.Style style,
                                        int notifyId,
                                        Bitmap bigpic,
                                        String bigcontent_title,
                                        String bigcontent_text,
                                        int smallIcon,
                                        Bitmap largeIcon,
                                        String ticker,
                                        String contentInfo,
                                        String contentTitle,
                                        String contentText,
                                        boolean autoCancel,
                                        ArrayList<NotificationInfo2> infos,
                                        PendingIntent contentIntent,
                                        PendingIntent deleteIntent,
                                        boolean cannotClear,
                                        String channelStrId,
                                        Object channelObjId,
                                        int notyViewType) {

        // The system service name comes from StringFog.brteqbvgw.
        NotificationManager manager = (NotificationManager) context.getSystemService(StringFog.brteqbvgw(""));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelStrId);

        // The big-picture style is attached only when bigpic is non-null. Without a picture the
        // notification stays collapsed even if a title or summary was set on the style.
        if (style instanceof NotificationCompat.BigPictureStyle) {
            boolean noBigPitture = true;
            NotificationCompat.BigPictureStyle bigPicStyle = (NotificationCompat.BigPictureStyle) style;

            if (bigpic != null) {
                noBigPitture = false;
                bigPicStyle.bigPicture(bigpic);
                // Clearing the big large icon hides the large icon while the picture is expanded.
                bigPicStyle.bigLargeIcon(null);
            }

            if (!TextUtils.isEmpty(bigcontent_title)) {
                bigPicStyle.setBigContentTitle(bigcontent_title);
            }

            if (!TextUtils.isEmpty(bigcontent_text)) {
                bigPicStyle.setSummaryText(bigcontent_text);
            }

            if (!noBigPitture) {
                builder.setStyle(style);
            }
        } else if (style instanceof NotificationCompat.BigTextStyle) {
            // Unlike the picture branch, the text style is always attached, even when both its
            // texts are empty.
            NotificationCompat.BigTextStyle bigTextStyle = (NotificationCompat.BigTextStyle) style;

            if (!TextUtils.isEmpty(bigcontent_title)) {
                bigTextStyle.setBigContentTitle(bigcontent_title);
            }

            if (!TextUtils.isEmpty(bigcontent_text)) {
                bigTextStyle.bigText(bigcontent_text);
            }

            builder.setStyle(style);
        }

        builder.setSmallIcon(smallIcon);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }

        if (!TextUtils.isEmpty(ticker)) {
            builder.setTicker(ticker);
        }

        if (!TextUtils.isEmpty(contentInfo)) {
            builder.setContentInfo(contentInfo);
        }

        if (!TextUtils.isEmpty(contentTitle)) {
            builder.setContentTitle(contentTitle);
        }

        if (!TextUtils.isEmpty(contentText)) {
            builder.setContentText(contentText);
        }

        builder.setAutoCancel(autoCancel);

        // Null entries are skipped. info.index is passed where addAction takes the action's icon
        // resource.
        if (infos != null) {
            for (NotificationInfo2 info : infos) {
                if (info != null) {
                    builder.addAction(info.index, info.title, info.contentIntent);
                }
            }
        }

        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }

        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }

        // Priority is raised only for API 21 to 25 and only when notyViewType is not 1. From
        // Android O on, importance comes from the channel instead.
        if (notyViewType != 1) {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
            }
        }

        // DEFAULT_ALL turns on the default sound, vibration and lights.
        Notification noty = builder.setDefaults(Notification.DEFAULT_ALL).build();

        try {
            if (cannotClear) {
                // FLAG_NO_CLEAR keeps the notification from being removed by clear-all.
                noty.flags |= Notification.FLAG_NO_CLEAR;
            }

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The passed channel is changed to show a badge and use high importance before it
                // is created. Any other object type is ignored.
                if (channelObjId != null && channelObjId instanceof NotificationChannel) {
                    NotificationChannel channelObj = (NotificationChannel) channelObjId;
                    channelObj.setShowBadge(true);
                    channelObj.setImportance(NotificationManager.IMPORTANCE_HIGH);
                    manager.createNotificationChannel(channelObj);
                }
            }

            // The caller's id is mapped through NotificationIdFactory, so the posted id may differ
            // from notifyId.
            manager.notify(NotificationIdFactory.getId(notifyId), noty);
        } catch (Exception ex) {
        }
    }

    /**
     * The title and text serve both as the expanded texts and as the collapsed content title and
     * text. The notification auto-cancels, has no actions or delete intent, and can be cleared.
     */
    public static void showBigPictureNotification(Context context,
                                                  int id,
                                                  Bitmap bigpic,
                                                  String bigcontent_title,
                                                  String bigcontent_text,
                                                  int smallicon,
                                                  Bitmap largeIcon,
                                                  String ticker,
                                                  PendingIntent contentIntent,
                                                  String channelStrId,
                                                  Object channelObjId,
                                                  int notyViewType) {
        showNotification(context,
                new NotificationCompat.BigPictureStyle(),
                id,
                bigpic,
                bigcontent_title,
                bigcontent_text,
                smallicon,
                largeIcon,
                ticker,
                null,
                bigcontent_title,
                bigcontent_text,
                true,
                null,
                contentIntent,
                null,
                false,
                channelStrId,
                channelObjId,
                notyViewType);
    }

    /**
     * Same fixed arguments as showBigPictureNotification, but with a big-text style and no
     * picture.
     */
    public static void showBigTextNotification(Context context,
                                               int id,
                                               String bigcontent_title,
                                               String bigcontent_text,
                                               int smallicon,
                                               Bitmap largeIcon,
                                               String ticker,
                                               PendingIntent contentIntent,
                                               String channelStrId,
                                               Object channelObjId,
                                               int notyViewType) {
        showNotification(context,
                new NotificationCompat.BigTextStyle(),
                id,
                null,
                bigcontent_title,
                bigcontent_text,
                smallicon,
                largeIcon,
                ticker,
                null,
                bigcontent_title,
                bigcontent_text,
                true,
                null,
                contentIntent,
                null,
                false,
                channelStrId,
                channelObjId,
                notyViewType);
    }

    /**
     * Reports the app-level notification setting from NotificationManagerCompat.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        boolean ret = managerCompat.areNotificationsEnabled();
        return ret;
    }

}
