package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/* App update job, notification side: an update offer is posted through NotificationManager by the
 * first commit's ImageNotificationBuilder (once a day), its tap opens the update prompt, and the
 * APK route opens the system installer on the file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateNotifyTest {
    @Test
    public void offerIsNotifiedAndApkGoesToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        AppUpdateManager.getInstance().init(app, new AdSdkProvider() {
            @Override
            public int getAdType() {
                return 0;
            }

            @Override
            public String getName() {
                return "update";
            }

            @Override
            public BaseDownloader createProvider() {
                return new DownloadManagerWrapper();
            }
        });
        SettingsSnapshot record = new SettingsSnapshot(app.getPackageName(), "New version", 0, "Update", 1, "", "", "",
                "", "local", "", "", "", "", "", "Faster cleaning", "999", "", 0, 0L);
        DialogConfig offer = new DialogConfig(record, app.getPackageManager().getPackageInfo(app.getPackageName(), 0));
        ImageNotificationBuilder builder = new ImageNotificationBuilder(app, app.getPackageName());
        PendingIntent tap = PendingIntentFactory.createActivityIntent(app, offer, builder.getTimestamp(), builder.getPkgName());

        assertTrue(NotifyPolicy.isWithinSendWindow(app, offer));
        builder.postNotification(app, new ImageNotificationBuilder.NotificationPayload(offer, tap, null, null, null,
                builder.getNotificationId(), builder.getChannelId()));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification((int) builder.getNotificationId());
        assertNotNull(posted);
        assertSame(tap, posted.contentIntent);
        assertEquals(DownloadPromptActivity.class.getName(),
                shadowOf(tap).getSavedIntent().getComponent().getClassName());
        assertFalse(NotifyPolicy.isWithinSendWindow(app, offer));

        File apk = new File(app.getFilesDir(), "update.apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        assertTrue(ApkInstallTask.installApk(app, apk));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(ApkInstallTask.APK_MIME_TYPE, install.getType());
    }
}
