package ralritro;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

/**
 * 充电状态广播
 */

@SuppressLint("LongLogTag")
public class BatteryReceiver extends BroadcastReceiver {

  public EventBus scheduler;

  public BatteryReceiver() {
    scheduler = EventBus.getInstance();
  }

  public static void recordTimestamp(Context context) {
    PrefsStore.removeKeys(context, new String[]{"p_b_l"});
    PrefsStore.putLong(context, "p_c_c_s_t_l", (long) (int) (SystemClock.elapsedRealtime() / 1000));
  }

  public final int getBatteryLevel(Context context) {
    int batteryNum = -1;
    try {
      Intent battery = context.registerReceiver(null,
          new IntentFilter(EncodedKeys.keyTwo));
      if (battery == null) {
        return -1;
      }

      int currentLevel = battery.getIntExtra("level", -1);
      int total = battery.getIntExtra("scale", -1);

      float u = currentLevel * 1f / total;
      batteryNum = Math.round(100 * u);
    } catch (Exception e) {
      // 防止未知的异常
    }
    return batteryNum;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (TextUtils.isEmpty(action)) {
      return;
    }

    boolean isPlugged = false;
    if (action.equals(EncodedKeys.keyOne)) {
      isPlugged = true;
    } else if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
      isPlugged = false;
    }
    if (isPlugged) {
      PrefsStore.incrementInt(context, "c_c");
    }

    long curChargeTime = SystemClock.elapsedRealtime();
    int curNum = getBatteryLevel(context);

    int preNum = PrefsStore.getInt(context, "p_b_l");
    if (preNum == 0) {
      Bundle bundle = new Bundle();
      bundle.putInt("p_b_l", curNum);
      bundle.putLong("p_c_c_s_t_l", curChargeTime);
      PrefsStore.putAll(context, bundle);
    } else {
      long preChareTime = PrefsStore.getLong(context, "p_c_c_s_t_l");
      if (preChareTime < curChargeTime) {
        int[] chargeInfo = new int[]{preNum, curNum,
            (int) ((curChargeTime - preChareTime) / 1000),
            isPlugged ? 0 : 1};
        scheduler.notifyChange(chargeInfo);
      } else {
        recordTimestamp(context);
      }
      recordTimestamp(context);
    }
  }
}
