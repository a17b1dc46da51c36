package dalvora;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import ralritro.BaseResultActivity;

public class CountdownActivity extends BaseResultActivity {

  public int remainingMillis = 60000;
  public String action;

  public Timer timer;
  public TimerTask timerTask;

  public static boolean countdownFinished = false;
  public static int savedRemaining = 0;
  public static long pauseTime = 0;
  public static long startTime2 = 0;

  @SuppressLint("HandlerLeak") public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case 101:
          int remaining = (int) msg.obj;
          savedRemaining = remaining;

          if (remaining <= 0) {
            timer.cancel();
            remainingMillis = 0;
            savedRemaining = 0;
            startTime2 = 0;
            pauseTime = 0;
            countdownFinished = false;

            countView.setText(getString(R.string.right_now));
          } else {
            countView.setText(String.format(Locale.US, getString(R.string.connect_message_duration), "",
                getString(R.string.connect_message_time), remainingMillis / 1000));
          }
          break;
      }
    }
  };

  @Override public int getType() {
    return 302;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();

    // Remember when the screen was left so the countdown can resume later
    if (remainingMillis != 0 && !countdownFinished ) {
      countdownFinished = true;
      pauseTime = System.currentTimeMillis();
    }

    stopTimers();
    uiHandler.removeCallbacksAndMessages(null);
  }

  @Override public void initViews() {
    titleView.setText(action);

    // A countdown started less than a minute ago continues where it stopped
    if (System.currentTimeMillis() - startTime2 < 60 * 1000) {
      remainingMillis = (int) (savedRemaining - (System.currentTimeMillis() - pauseTime));
      startCountdown();
    } else {
      if (action.equals(getString(R.string.connect_now))) {
        remainingMillis = 0;
        startTime2 = 0;
        savedRemaining = 0;
        countView.setText(getString(R.string.right_now));
      } else {
        startTime2 = System.currentTimeMillis();
        countdownFinished = false;
        startCountdown();
      }
    }
  }

  @Override public void handleIntent(Intent intent) {
    if (intent == null) {
      return;
    }
    action = getIntent().getExtras()
        .getString(StringFog.decode(""));
  }

  public void startCountdown() {
    countView.setText(String.format(Locale.US, getString(R.string.connect_message_duration), "",
        getString(R.string.connect_message_time), remainingMillis / 1000));

    timerTask = new TimerTask() {
      @Override public void run() {
        remainingMillis -= 1000;
        Message message = new Message();
        message.what = 101;
        message.obj = remainingMillis;
        uiHandler.sendMessage(message);
      }
    };

    timer = new ShadowTimer(StringFog.decode(""));
    timer.schedule(timerTask, 0, 1000);
  }

  public void stopTimers() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    if (timerTask != null) {
      timerTask.cancel();
      timerTask = null;
    }
  }
}
