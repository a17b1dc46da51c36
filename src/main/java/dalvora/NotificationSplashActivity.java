/*
 * Sits in front of an Intent carried in the "notification_intent_key" extra, deciding whether to
 * launch it at once or after a delay. onCreate compares the time since the last stored ad display
 * with a configured span. When ads are on and the span has passed, a timeout message is queued
 * through WeakHandler. handleMsg then launches the Intent and finishes, unless adFinished is set.
 * Without the extra, the screen simply finishes.
 */
package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import ralritro.AnalyticsEvents;
import ralritro.BaseActivity2;
import ralritro.ConfigStore3;
import ralritro.EventLogger2;
import ralritro.PrefsUtil;
import ralritro.WeakHandler;

public class NotificationSplashActivity extends BaseActivity2
    implements WeakHandler.MessageListener {

  private static final int NOTIFICATION_SPLASH_ADS_TIMEOUT = 0X101;
  /**
   * Holds this activity as its listener, so queued messages reach handleMsg.
   */
  public final WeakHandler handler = new WeakHandler(this);
  public Intent pendingIntent = null;
  public boolean adFinished = false;
  public long displayTimeSpan = 0;
  public boolean pendingLaunch = false;
  public boolean launchOnStop = false;

  public final void startSplashTimeout() {
    final FrameLayout adContainer = (FrameLayout) findViewById(R.id.ad_container);
    // Get ad request timeout parameter (second).
    int adRequestTimeout = ConfigStore3.getInt(
        "splash_ads_config.prop",
        "splash_ad_request_timeout", 2);
    // Config seconds become milliseconds. The default of 2 gives a 2000 ms delay.
    adRequestTimeout = adRequestTimeout * 1000;

    handler.sendEmptyMessageDelayed(NOTIFICATION_SPLASH_ADS_TIMEOUT, adRequestTimeout);
  }

  /**
   * Launches the pending intent when present, and finishes in both branches.
   */
  public final void launchTargetAndFinish() {
    if (pendingIntent != null) {
      startActivity(pendingIntent);
      finish();
    } else {
      finish();
    }
  }

  @Override
  public void handleMsg(Message msg) {
    // The timeout launches only while adFinished is false.
    if (msg.what == NOTIFICATION_SPLASH_ADS_TIMEOUT) {
      // Skip when adFinished is already true.
      if (!adFinished) {
        launchTargetAndFinish();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bnc_activity_notification_splash);

    AnalyticsEvents.EventBuilder builder = EventLogger2.openEvent("NotificationClean",
        "NotificTools");
    builder.setLabel("NotificTools");
    builder.send();

    // The config value is in minutes.
    displayTimeSpan = ConfigStore3.getLong(
        "splash_ads_config.prop",
        "notification_splash_ad_display_time_span",
        displayTimeSpan) * 60L * 1000L;
    // A value of 1, the default, allows the delayed path.
    int showAds = ConfigStore3.getInt(
        "splash_ads_config.prop",
        "show_notification_splash_ad", 1);
    launchOnStop = false;
    if (getIntent() != null) {
      pendingIntent = getIntent().getParcelableExtra("notification_intent_key");
      if (pendingIntent != null) {
        // The span defaults to 0 when the key is missing, so any earlier display time passes. A
        // span of 30 minutes (1,800,000 ms) needs that much elapsed time.
        if (showAds == 1 && (System.currentTimeMillis()
            - getLastAdDisplayTime()) > displayTimeSpan) {
          startSplashTimeout();
        } else {
          startActivity(pendingIntent);
        }
      } else {
        finish();
      }
    } else {
      finish();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Launches when onStop has marked a pending launch.
    if (pendingLaunch) {
      launchTargetAndFinish();
    } else {
      pendingLaunch = false;
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (launchOnStop) {
      pendingLaunch = true;
    }
  }

  /**
   * Returns 0 when no time is stored, which makes the elapsed time equal to the current epoch
   * time.
   */
  public final long getLastAdDisplayTime() {
    return PrefsUtil.getLong(
        getApplicationContext(),
        "key_notification_splash_ads_last_display_time",
        0L);
  }
}
