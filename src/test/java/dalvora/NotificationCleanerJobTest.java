package dalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ralritro.AppFacade;
import ralritro.ForegroundTracker;
import ralritro.IgnoredAppsStore;
import ralritro.ItemData;
import ralritro.ItemRepository;
import ralritro.NotificationSettings;
import ralritro.ServiceCallbackHolder;
import ralritro.ServiceCallbackImpl;

/**
 * The notification cleaner: the guide's button switches it on once listener access is given; then the listener takes the notifications of apps not
 * ignored off the shade and keeps them; the ignored app's stay; the list shows the kept ones and
 * clean removes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationCleanerJobTest {

    @Test
    public void notificationsOfAppsNotIgnoredAreKeptListedAndCleaned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        ServiceCallbackHolder.setCallback(new ServiceCallbackImpl(app)); // as App.onCreate does
        ForegroundTracker.installer.register(app); // as App.onCreate does: the activity in front

        // the guide's "open": the listener settings page; once access is given there, the cleaner is on
        ActivityController<NotificationGuideActivity> guide = Robolectric.buildActivity(NotificationGuideActivity.class).setup();
        guide.get().findViewById(R.id.btn_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(guide.get()).getNextStartedActivity().getAction());
        guide.pause();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCleanService2.class).flattenToString());
        guide.resume();
        assertTrue(NotificationSettings.isNcEnabled(app));
        assertTrue(guide.get().isFinishing());
        IgnoredAppsStore.setIgnored(app, "com.example.keep", false);
        Robolectric.buildService(NotificationCleanService.class).create();
        NotificationCleanService2 listener = Robolectric.buildService(NotificationCleanService2.class).create().get();

        listener.onNotificationPosted(posted(app, "com.example.chat", 1, "Chat", "hello"));
        listener.onNotificationPosted(posted(app, "com.example.keep", 2, "Keep", "stays"));
        shadowOf(Looper.getMainLooper()).idle();

        List<ItemData> kept = ItemRepository.loadAll();
        assertEquals(1, kept.size());
        assertEquals("com.example.chat", kept.get(0).packageName);
        assertEquals("hello", kept.get(0).text);

        NotificationListActivity page = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.count); // the kept one and the cleaner's own first-open entry
        page.startCleanup();
        for (int i = 0; i < 80 && !ItemRepository.loadAll().isEmpty(); i++) {
            Thread.sleep(25);
        }
        assertTrue(ItemRepository.loadAll().isEmpty());
    }

    private static StatusBarNotification posted(Application app, String pkg, int id, String title, String text) {
        Notification notification = new NotificationCompat.Builder(app, "test")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(pkg, pkg, id, null, Process.myUid(), 0, 0, notification,
                Process.myUserHandle(), System.currentTimeMillis());
    }
}
