package ralritro;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

public class ImageNotificationBuilder extends BaseNotifyAction {

    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                NotificationPayload payload = (NotificationPayload) msg.obj;
                deliver(ImageNotificationBuilder.this, context, payload);
            }
        }
    };

    public Bitmap largeIcon;
    public Bitmap smallIcon;
    public boolean largeIconSkipped;
    public boolean smallIconSkipped;

    public ImageNotificationBuilder(Context context, String name) {
        super(context, name);
    }

    public static Context contextOf(ImageNotificationBuilder builder) {
        return builder.context;
    }

    public static Bitmap setSmallIcon(ImageNotificationBuilder builder, Bitmap smallIcon) {
        builder.smallIcon = smallIcon;
        return smallIcon;
    }

    public static boolean isLargeIconSkipped(ImageNotificationBuilder builder) {
        return builder.largeIconSkipped;
    }

    public static Handler getMainHandler(ImageNotificationBuilder builder) {
        return builder.mainHandler;
    }

    public static Bitmap setLargeIcon(ImageNotificationBuilder builder, Bitmap largeIcon) {
        builder.largeIcon = largeIcon;
        return largeIcon;
    }

    public static boolean isSmallIconSkipped(ImageNotificationBuilder builder) {
        return builder.smallIconSkipped;
    }

    public static void deliver(ImageNotificationBuilder builder, Context context, NotificationPayload payload) {
        builder.postNotification(context, payload);
    }

    public static boolean setSmallIconSkipped(ImageNotificationBuilder builder, boolean smallIconSkipped) {
        builder.smallIconSkipped = smallIconSkipped;
        return smallIconSkipped;
    }

    public static boolean setLargeIconSkipped(ImageNotificationBuilder builder, boolean largeIconSkipped) {
        builder.largeIconSkipped = largeIconSkipped;
        return largeIconSkipped;
    }

    @Override
    public boolean installOrUpdate(DialogConfig e) {
        if (!super.installOrUpdate(e)) {
            return false;
        }
        if (!AppFacade.isDebug()) {
            return false;
        }
        boolean enabled = e.isEnabled();
        boolean withinWindow = NotifyPolicy.isWithinSendWindow(context, e);
        return enabled && withinWindow;
    }

    @Override
    public void execute(final Context context, final DialogConfig info, final PendingIntent preIntent, final Predicate<Context> cond) {
        final String smallIconUrl = info.smallIconUrl;

        boolean loadLarge = !TextUtils.isEmpty(info.largeIconUrl);
        boolean loadSmall = !TextUtils.isEmpty(smallIconUrl);
        largeIconSkipped = !loadLarge;
        smallIconSkipped = !loadSmall;

        ImageLoader2 loader = AppUpdateManager.getInstance().getUpdateConfig().getAdapter();
        PendingIntent action = PendingIntentFactory.createActionIntent(context, info, getNotificationId(), getChannelId());
        final NotificationPayload payload = new NotificationPayload(info, preIntent, action, largeIcon, smallIcon, getNotificationId(), getChannelId());

        // the notification is posted only after both icon loads have finished
        if (loadLarge && loader != null) {
            loader.load(context, info.largeIconUrl, new ImageLoader2.LoadCallback() {
                @Override
                public void onResourceReady(Bitmap bitmap) {
                    EventDispatcher.dispatchIfAllowed(
                            67305333,
                            AnalyticsBundles.imageLoadBundle(payload.notificationId, info.largeIconUrl, 1),
                            true);
                    payload.largeIcon = bitmap;
                    synchronized (ImageNotificationBuilder.this) {
                        largeIconSkipped = true;
                        largeIcon = bitmap;
                        if (smallIconSkipped) {
                            mainHandler.sendMessage(mainHandler.obtainMessage(1, payload));
                            largeIconSkipped = false;
                        }
                    }
                }

                @Override
                public void onLoadFailed(String s) {
                    largeIcon = BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
                    synchronized (ImageNotificationBuilder.this) {
                        largeIconSkipped = true;
                        if (smallIconSkipped) {
                            mainHandler.sendMessage(mainHandler.obtainMessage(1, payload));
                            largeIconSkipped = false;
                        }
                    }
                    EventDispatcher.dispatchIfAllowed(
                            67305333,
                            AnalyticsBundles.imageLoadBundle(payload.notificationId, info.largeIconUrl, 0),
                            true);
                }
            });
        }

        if (loadSmall && loader != null) {
            loader.load(context, smallIconUrl, new ImageLoader2.LoadCallback() {
                @Override
                public void onResourceReady(Bitmap bitmap) {
                    EventDispatcher.dispatchIfAllowed(
                            67305333,
                            AnalyticsBundles.imageLoadBundle(payload.notificationId, info.smallIconUrl, 1),
                            true);
                    payload.smallIcon = bitmap;
                    smallIcon = bitmap;
                    synchronized (ImageNotificationBuilder.this) {
                        smallIconSkipped = true;
                        if (largeIconSkipped) {
                            mainHandler.sendMessage(mainHandler.obtainMessage(1, payload));
                            smallIconSkipped = false;
                        }
                    }
                }

                @Override
                public void onLoadFailed(String s) {
                    synchronized (ImageNotificationBuilder.this) {
                        smallIconSkipped = true;
                        if (largeIconSkipped) {
                            mainHandler.sendMessage(mainHandler.obtainMessage(1, payload));
                            smallIconSkipped = false;
                        }
                    }
                    EventDispatcher.dispatchIfAllowed(
                            67305333,
                            AnalyticsBundles.imageLoadBundle(payload.notificationId, info.smallIconUrl, 0),
                            true);
                }
            });
        }

        if (!loadLarge && !loadSmall) {
            mainHandler.sendMessage(mainHandler.obtainMessage(1, payload));
        }
    }

    public final void postNotification(Context context, NotificationPayload payload) {
        if (NotificationPoster.showNotification(context, payload)) {
            NotifyPolicy.markNotified(context, payload.info);
        }
    }

    public static class NotificationPayload {
        public final long notificationId;
        public final String channelId;
        public final PendingIntent contentIntent;
        public final PendingIntent actionIntent;
        public Bitmap largeIcon;
        public Bitmap smallIcon;
        public final DialogConfig info;

        public NotificationPayload(DialogConfig info, PendingIntent contentIntent, PendingIntent actionIntent, Bitmap largeIcon, Bitmap smallIcon, long notificationId, String channelId) {
            this.largeIcon = largeIcon;
            this.smallIcon = smallIcon;
            this.info = info;
            this.contentIntent = contentIntent;
            this.actionIntent = actionIntent;
            this.notificationId = notificationId;
            this.channelId = channelId;
        }
    }
}
