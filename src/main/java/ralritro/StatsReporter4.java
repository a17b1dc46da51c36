package ralritro;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

public class StatsReporter4 {
    public static void reportMessage(Context context, String str) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        if (!FeatureGate.isEnabled(context, ReportConfig.get(context))) {
            return;
        }
        EventLogger.logEvent(StringFog.decode(""), 67247477, bundle);
    }

    public static void reportError(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        EventLogger.logEvent(StringFog.decode(""), 67247477, bundle);
    }

    public static void reportStatus(Context context, int i, String str, String str2, String str3, String str4) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), String.valueOf(i));
        bundle.putString(StringFog.decode(""), str2);
        bundle.putString(StringFog.decode(""), str3);
        bundle.putString(StringFog.decode(""), str);
        bundle.putString(StringFog.decode(""), str4);
        if (!FeatureGate.isEnabled(context, ReportConfig.get(context))) {
            return;
        }
        EventLogger.logEvent(StringFog.decode(""), 67247477, bundle);
    }

    public static void reportDetails(Context context, String str, String str2, String str3, String str4) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        bundle.putString(StringFog.decode(""), str2);
        bundle.putString(StringFog.decode(""), str3);
        bundle.putString(StringFog.decode(""), str4);
        if (!FeatureGate.isEnabled(context, ReportConfig.get(context))) {
            return;
        }
        EventLogger.logEvent(StringFog.decode(""), 67247477, bundle);
    }

    public static void reportFailure(Context context, long j, String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), String.valueOf(j));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        bundle.putString(StringFog.decode(""), str2);
        sendBundle(context, bundle);
    }

    public static void reportTaskAndUnsubscribe(Context context, long j, int i, String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), String.valueOf(j));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), String.valueOf(i));
        bundle.putString(StringFog.decode(""), str);
        bundle.putString(StringFog.decode(""), str2);
        sendBundle(context, bundle);
        updateSubscribedIds(context, j, false);
    }

    // Turns an "h:m:s" style string into seconds; parts beyond the last three are ignored
    public static int parseDurationSeconds(String str) {
        int length;
        int i = 0;
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            String[] split = str.split(StringFog.decode(""));
            for (length = split.length; length >= 0; length--) {
                if (length == split.length - 1) {
                    i += Integer.valueOf(split[length]).intValue();
                } else if (length == split.length - 2) {
                    i += Integer.valueOf(split[length]).intValue() * 60;
                } else if (length != split.length - 3) {
                } else {
                    i += (Integer.valueOf(split[length]).intValue() * 60) * 60;
                }
            }
        } catch (Throwable unused) {
        }
        return i;
    }

    public static void reportDownloadResult(Context context, long j, int i, String str, String str2, String str3, long j2, long j3, int i2, String str4, int i3) {
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), String.valueOf(j));
        bundle.putString(StringFog.decode(""), String.valueOf(i));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        bundle.putString(StringFog.decode(""), str2);
        bundle.putString(StringFog.decode(""), str3);
        bundle.putLong(StringFog.decode(""), j2);
        bundle.putInt(StringFog.decode(""), i3);
        int parseDurationSeconds = parseDurationSeconds(str4);
        if (parseDurationSeconds > 0) {
            bundle.putString(StringFog.decode(""), String.valueOf(parseDurationSeconds));
        }
        if (i != 200) {
            bundle.putLong(StringFog.decode(""), j3);
        }
        String decode = StringFog.decode("");
        if (i2 == 1) {
            decode = StringFog.decode("");
        }
        bundle.putString(StringFog.decode(""), decode);
        sendBundle(context, bundle);
        updateSubscribedIds(context, j, false);
    }

    public static void reportEventWithTimestamp(Context context, long j, String str, String str2, String str3, int i, long j2, String str4) {
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), String.valueOf(j));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        bundle.putString(StringFog.decode(""), str2);
        bundle.putString(StringFog.decode(""), str3);
        bundle.putLong(StringFog.decode(""), j2);
        int parseDurationSeconds = parseDurationSeconds(str4);
        if (parseDurationSeconds > 0) {
            bundle.putString(StringFog.decode(""), String.valueOf(parseDurationSeconds));
        }
        String decode = StringFog.decode("");
        if (i == 1) {
            decode = StringFog.decode("");
        }
        bundle.putString(StringFog.decode(""), decode);
        sendBundle(context, bundle);
        updateSubscribedIds(context, j, true);
    }

    public static void reportLongEvent(Context context, long j, String str, String str2, long j2, int i, String str3, int i2) {
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), String.valueOf(j));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        bundle.putString(StringFog.decode(""), str2);
        bundle.putLong(StringFog.decode(""), j2);
        bundle.putInt(StringFog.decode(""), i2);
        int parseDurationSeconds = parseDurationSeconds(str3);
        if (parseDurationSeconds > 0) {
            bundle.putString(StringFog.decode(""), String.valueOf(parseDurationSeconds));
        }
        String decode = StringFog.decode("");
        if (i == 1) {
            decode = StringFog.decode("");
        }
        bundle.putString(StringFog.decode(""), decode);
        sendBundle(context, bundle);
    }

    public static void reportSimpleEvent(Context context, long j, String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), String.valueOf(j));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        bundle.putString(StringFog.decode(""), str2);
        sendBundle(context, bundle);
    }

    public static void reportTimedResult(Context context, long j, String str, long j2, long j3, double d, int i, int i2, String str2, String str3, int i3, String str4) {
        if (!isSubscribed(context, j)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), String.valueOf(j));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        bundle.putLong(StringFog.decode(""), j2);
        bundle.putLong(StringFog.decode(""), j3);
        bundle.putString(StringFog.decode(""), String.valueOf(i2));
        bundle.putDouble(StringFog.decode(""), d);
        bundle.putInt(StringFog.decode(""), i);
        bundle.putString(StringFog.decode(""), str2);
        bundle.putString(StringFog.decode(""), str3);
        int parseDurationSeconds = parseDurationSeconds(str4);
        if (parseDurationSeconds > 0) {
            bundle.putString(StringFog.decode(""), String.valueOf(parseDurationSeconds));
        }
        String decode = StringFog.decode("");
        if (i3 == 1) {
            decode = StringFog.decode("");
        }
        bundle.putString(StringFog.decode(""), decode);
        sendBundle(context, bundle);
        updateSubscribedIds(context, j, false);
    }

    public static void reportResult(Context context, long j, String str, long j2, long j3, double d, int i, int i2, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), String.valueOf(j));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), str);
        bundle.putLong(StringFog.decode(""), j2);
        bundle.putLong(StringFog.decode(""), j3);
        bundle.putDouble(StringFog.decode(""), d);
        bundle.putInt(StringFog.decode(""), i);
        bundle.putString(StringFog.decode(""), str2);
        bundle.putString(StringFog.decode(""), str3);
        int parseDurationSeconds = parseDurationSeconds(str4);
        if (parseDurationSeconds > 0) {
            bundle.putString(StringFog.decode(""), String.valueOf(parseDurationSeconds));
        }
        String decode = StringFog.decode("");
        if (i2 == 1) {
            decode = StringFog.decode("");
        }
        bundle.putString(StringFog.decode(""), decode);
        sendBundle(context, bundle);
        updateSubscribedIds(context, j, false);
    }

    public static boolean isSubscribed(Context context, long j) {
        String stored = PrefsStore.getString(context, StringFog.decode(""), "");
        List<Long> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(stored)) {
            String[] split = stored.split(StringFog.decode(""));
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        arrayList.add(Long.parseLong(split[i]));
                    }
                }
            }
        }
        return arrayList.contains(j);
    }

    public static void updateSubscribedIds(Context context, long j, boolean z) {
        String joined = "";
        String stored = PrefsStore.getString(context, StringFog.decode(""), "");
        List<Long> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(stored)) {
            String[] split = stored.split(StringFog.decode(""));
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        arrayList.add(Long.parseLong(split[i]));
                    }
                }
            }
        }
        Long id = j;
        if (z) {
            arrayList.add(id);
        } else {
            arrayList.remove(id);
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            joined = joined + arrayList.get(i2) + StringFog.decode("");
        }
        PrefsStore.putString(context, StringFog.decode(""), joined);
    }

    public static void sendBundle(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        if (!FeatureGate.isEnabled(context, ReportConfig.get(context))) {
            return;
        }
        EventLogger.logEvent(StringFog.decode(""), 67240821, bundle);
    }
}
