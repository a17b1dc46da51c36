package ralritro;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceBridge {

  public static boolean isForeground;
  public static Class pendingServiceClass;
  public static boolean isServiceRunning = false;
  public final Context context;

  static {
    new ConcurrentHashMap<>();
  }

  public ServiceBridge(Context context) {
    this.context = context;
  }

  public static void start(Context context, Class<? extends ConfigStore2> mainService) {
    if (isForeground) {
      startDirect(context, mainService);
    } else {
      Intent intent = OgsIntentFactory.createIntent(context);
      intent.putExtra("e_a", 1);
      intent.putExtra("e_c_c_c", mainService);
      startServiceSafely(context, intent);
    }
  }

  public static void startDirect(Context context, Class mainService) {
    ServiceCore.getInstance().init(context, mainService);
    isServiceRunning = true;
  }

  public static void sendAction(Context context, int action) {
    Intent intent = OgsIntentFactory.createIntent(context);
    intent.putExtra("e_a", action);
    if (isForeground) {
      dispatchIntent(context, action, intent);
    } else {
      startServiceSafely(context, intent);
    }
  }

  public static void sendAction3(Context context) {
    if (isForeground) {
      sendTypeFlag(16);
    } else {
      sendAction(context, 3);
    }
  }

  public static void sendAction4(Context context) {
    if (isForeground) {
      sendTypeFlag(32);
    } else {
      sendAction(context, 4);
    }
  }

  public static void startServiceSafely(Context context, Intent intent) {
    try {
      context.startService(intent);
    } catch (Exception e) {
      if (intent.getIntExtra("e_a", 0) == 1 && pendingServiceClass == null) {
        pendingServiceClass = (Class) intent.getSerializableExtra("e_c_c_c");
      }
      EventReporter.reportException(e);
    }
  }

  public static void applyFlag(int type, boolean e) {
    if (type > 0) {
      ServiceCore.getInstance().setFlag(type, e);
    }
  }

  public static void sendTypeFlag(int type) {
    ServiceCore.getInstance().dispatchTypeFlag(new TypeFlag(type));
  }

  public static void sendBundle(Bundle bundle) {
    if (bundle != null) {
      ServiceCore.getInstance().dispatchBundle(bundle);
    }
  }

  public static void sendRecord(RecordData data) {
    if (!isServiceRunning) {
      return;
    }
    if (data != null) {
      ServiceCore.getInstance().dispatchRecord(data);
    }
  }

  public static void dispatchIntent(Context context, int action, Intent intent) {
    switch (action) {
      case 1:
        Class mainService = (Class) intent.getSerializableExtra("e_c_c_c");
        startDirect(context, mainService);
        break;
      case 4:
        ServiceBridge.sendTypeFlag(32);
        break;
      case 3:
        if (!ServiceBridge.isServiceRunning && pendingServiceClass != null) {
          ServiceCore.getInstance().init(context, pendingServiceClass);
        }
        sendTypeFlag(16);
        break;
      case 6:
        RecordData d = intent.getParcelableExtra("e_d");
        ServiceBridge.sendRecord(d);
        break;
      case 5:
        int t = intent.getIntExtra("e_d_t", 0);
        boolean e = intent.getBooleanExtra("e_e", false);
        ServiceBridge.applyFlag(t, e);
        break;
      case 7:
        if (!isServiceRunning) {
          return;
        }
        Bundle bundle = intent.getBundleExtra("e_v_t_i");
        ServiceBridge.sendBundle(bundle);
        break;
      case 8:
        ServiceCore.getInstance().setEnabled(true);
        break;
      case 9:
        ServiceCore.getInstance().setEnabled(false);
        break;
      case 10:
        ServiceCore.getInstance().dispatchInt(1);
        break;
      case 11:
        ServiceCore.getInstance().dispatchInt(6);
        break;
    }
  }

  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      isForeground = true;
      try {
        int action = intent.getIntExtra("e_a", 0);
        dispatchIntent(context, action, intent);
      } catch (Exception ignored) {
      }
    }
    return Service.START_STICKY;
  }
}
