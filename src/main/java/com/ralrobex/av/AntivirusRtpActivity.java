package com.ralrobex.av;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import ralritro.AntivirusStrings;
import ralritro.DrawableResources;
import ralritro.MalwareInfo;
import ralritro.MemberState;

/**
 * Realtime protection's threat alert: start() reports the threat by notification (id 2004, which
 * AntivirusRtpService clears); opening it shows the antivirus result page with the threat.
 */
public class AntivirusRtpActivity extends Activity {
    public static final int NOTIFICATION_ID = 2004;
    public static final String CHANNEL_ID = "av_rtp";

    public static void start(Context context, MalwareInfo item) {
        Context app = context.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    app.getString(AntivirusStrings.av_module_name), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = new Intent(app, AntivirusRtpActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(app, NOTIFICATION_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String name = item.appName != null ? item.appName : item.packageName;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(DrawableResources.av_scan_thread_icon)
                .setContentTitle(app.getString(AntivirusStrings.av_card_title_threats_detected))
                .setContentText(item.virusName != null ? name + " - " + item.virusName : name)
                .setAutoCancel(true)
                .setContentIntent(pending);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        AntivirusResultActivity.launch(this, MemberState.ScanMode.FAST_SCAN, extras != null ? extras : new Bundle());
        finish();
    }
}
