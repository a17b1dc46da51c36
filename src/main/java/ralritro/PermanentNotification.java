/*
 * Builds and gates an ongoing, maximum-priority notification whose content is a custom
 * RemoteViews. Loading the class creates a lazy holder for the compact RemoteViews and seven
 * activity PendingIntents, one per NotificationType, each with a request code from
 * BuildInfo.nextRequestCode(). isAllowShowPermanentNotification turns a stored cloud switch and
 * the personalization flag into the default for a local preference. startIfAllowed shows the
 * notification only when that answer is true. buildNotification fills two text views from HTML
 * string resources and wires one click target.
 */
package ralritro;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public final class PermanentNotification {

    public static final PermanentNotification INSTANCE;

    public static final kotlin.Lazy remote$delegate;
    public static final PendingIntent mainPendingIntent;
    public static final PendingIntent boostPendingIntent;
    public static final PendingIntent coolDownPendingIntent;
    public static final PendingIntent fullCleanPendingIntent;
    public static final PendingIntent batteryPendingIntent;
    public static final PendingIntent flashlightPendingIntent;
    public static final PendingIntent cleanGuidePendingIntent;

    public final void refresh(Context context, ScanStage scanResult) {
        // The answer is not used, so refresh only reads the switches, and logs them in debug
        // builds.
        isAllowShowPermanentNotification();
    }

    public final Notification buildNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppFacade.getContext(), NotificationChannelHelper.INSTANCE.getMainChannelId()).setSmallIcon(2131232001);
        // getRemoteViews returns the same lazily built instance on every call, so text and click
        // targets set on it persist across builds.
        RemoteViews rv = getRemoteViews();

        String tip1 = AppFacade.getContext().getResources().getString(2131822142);
        // Html.fromHtml turns markup inside the string resource into styled text for the view.
        Spanned tip1Spanned = Html.fromHtml(tip1);

        String tip2 = AppFacade.getContext().getResources().getString(2131822141);
        Spanned tip2Spanned = Html.fromHtml(tip2);

        rv.setTextViewText(2131298381, tip1Spanned);
        rv.setTextViewText(2131298382, tip2Spanned);

        // INSTANCE.getRemoteViews() is the same object as rv, so this click handler lands on the
        // view placed in the notification.
        INSTANCE.getRemoteViews().setOnClickPendingIntent(2131298148, cleanGuidePendingIntent);
        // setOngoing(true) with setAutoCancel(false) keeps the notification from being swiped away
        // or dismissed when tapped.
        Notification notification = builder
                .setCustomContentView(rv)
                .setAutoCancel(false)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();
        return notification;
    }

    public final void onEnable(Context context) {
    }

    public final void onDisable(Context context) {
    }

    public final RemoteViews getRemoteViews() {
        // Built through CompactViewsFactory on the first call and cached afterwards by the Kotlin
        // lazy.
        return (RemoteViews) remote$delegate.getValue();
    }

    public final boolean isAllowShowPermanentNotification() {
        StorageFacade.Companion storage = StorageFacade.Companion;
        int cloudSwitcherOpen = storage.getInt("cPHjONC", 0);
        boolean isPersonalEnable = AppFacade.isPersonalized();
        if (BuildInfo.isDebug()) {
            Log.i("PermanentNotification", "isAllowShowPermanentNotification: cloudValue is " + cloudSwitcherOpen + ", authCheckStatus is " + isPersonalEnable);
        }
        // Example: a cloud value of 1 with personalization on gives true, while a cloud value of
        // 0, or personalization off, gives false.
        boolean isCloudEnable = cloudSwitcherOpen == 1 && isPersonalEnable;

        // The cloud-derived value is only the default passed for the local switch key, which
        // decides the result.
        boolean localSwitcherOpen = PrefsUtil.getBoolean(AppFacade.getContext(), "sp_permanent_notification_switcher_open", isCloudEnable);
        return localSwitcherOpen;
    }


    public final void startIfAllowed(Context context) {
        if (isAllowShowPermanentNotification()) {
            NotificationUtils.showPermanentNotification(context);
        }

    }

    static {
        INSTANCE = new PermanentNotification();
        // This lazy for MainViewsFactory is created and discarded, so only the compact layout
        // backs getRemoteViews.
        kotlin.LazyKt.lazy(MainViewsFactory.INSTANCE);
        remote$delegate = kotlin.LazyKt.lazy(CompactViewsFactory.INSTANCE);

        // These run in the static initializer, so loading the class needs AppFacade.getContext()
        // to already return a context. Each intent uses the flags from
        // BuildInfo.pendingIntentFlags().
        PendingIntent pendingIntent = PendingIntent.getActivity(AppFacade.getContext(), BuildInfo.nextRequestCode(), OutsideEventIntentFactory.instance.createOutsideEventIntent(AppFacade.getContext(), NotificationType.NotificationMain), BuildInfo.pendingIntentFlags());
        mainPendingIntent = pendingIntent;
        pendingIntent = PendingIntent.getActivity(AppFacade.getContext(), BuildInfo.nextRequestCode(), OutsideEventIntentFactory.instance.createOutsideEventIntent(AppFacade.getContext(), NotificationType.NotificationBoostMain), BuildInfo.pendingIntentFlags());
        boostPendingIntent = pendingIntent;
        pendingIntent = PendingIntent.getActivity(AppFacade.getContext(), BuildInfo.nextRequestCode(), OutsideEventIntentFactory.instance.createOutsideEventIntent(AppFacade.getContext(), NotificationType.NotificationCoolDownMain), BuildInfo.pendingIntentFlags());
        coolDownPendingIntent = pendingIntent;
        pendingIntent = PendingIntent.getActivity(AppFacade.getContext(), BuildInfo.nextRequestCode(), OutsideEventIntentFactory.instance.createOutsideEventIntent(AppFacade.getContext(), NotificationType.NotificationFullCleanMain), BuildInfo.pendingIntentFlags());
        fullCleanPendingIntent = pendingIntent;
        pendingIntent = PendingIntent.getActivity(AppFacade.getContext(), BuildInfo.nextRequestCode(), OutsideEventIntentFactory.instance.createOutsideEventIntent(AppFacade.getContext(), NotificationType.NotificationBatteryMain), BuildInfo.pendingIntentFlags());
        batteryPendingIntent = pendingIntent;
        pendingIntent = PendingIntent.getActivity(AppFacade.getContext(), BuildInfo.nextRequestCode(), OutsideEventIntentFactory.instance.createOutsideEventIntent(AppFacade.getContext(), NotificationType.NotificationFlashlightMain), BuildInfo.pendingIntentFlags());
        flashlightPendingIntent = pendingIntent;
        pendingIntent = PendingIntent.getActivity(AppFacade.getContext(), BuildInfo.nextRequestCode(), OutsideEventIntentFactory.instance.createOutsideEventIntent(AppFacade.getContext(), NotificationType.NotificationCleanGuide), BuildInfo.pendingIntentFlags());
        cleanGuidePendingIntent = pendingIntent;
    }

}
