package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

/**
 * 行为统计
 */
public class StatsReporter2 {
    public static AppTaskBuilder reporter;

    public static AppTaskBuilder getReporter() {
        if (reporter == null) {
            synchronized (StatsReporter2.class) {
                if (reporter == null)
                    reporter = EventDispatcher2.createReporter(StringFog.decode(""));
            }
        }
        return reporter;
    }

    public static void reportEventWithExtras(int action, Bundle extras) {
        if (TimeUnitUtils.getTimeValue(AppState.FOREGROUND) == 1L && FeatureGate3.isInAppAllowed(AppFacade.getContext())) {
            if (extras == null)
                extras = new Bundle();
            extras.putInt(StringFog.decode(""), action);
            TaskRecord record = getReporter().build();
            record.downgradeLevel();
            record.sendWithBundle(67253109, extras);
        }
    }

    public static void reportEvent(int action) {
        if (TimeUnitUtils.getTimeValue(AppState.FOREGROUND) == 1L && FeatureGate3.isInAppAllowed(AppFacade.getContext())) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringFog.decode(""), action);
            TaskRecord record = getReporter().build();
            record.downgradeLevel();
            record.sendWithBundle(67253109, bundle);
        }
    }


    public static void reportDetail(String str, String s, String s1, String s2, String s3) {
        if (FeatureGate3.isPushAllowed(AppFacade.getContext())) {
            Bundle bundle = new Bundle();
            bundle.putString(StringFog.decode(""), str);
            bundle.putString(StringFog.decode(""), s);
            bundle.putString(StringFog.decode(""), s1);
            bundle.putString(StringFog.decode(""), s2);
            bundle.putString(StringFog.decode(""), s3);
            TaskRecord record = getReporter().build();
            record.downgradeLevel();
            record.sendWithBundle(67276405, bundle);
        }
    }

    public static void reportFullDetail(String str, String s, int i, int i1, long l, long l1, long l2, long l3, String s1, String s2, long l4, long l5, long l6, long l7, long l8, long l9, String s3, String s4, String s5) {
        if (FeatureGate3.isPopupAllowed(AppFacade.getContext())) {
            Bundle bundle = new Bundle();
            bundle.putString(StringFog.decode(""), str);
            bundle.putString(StringFog.decode(""), s);
            bundle.putInt(StringFog.decode(""), i);
            bundle.putInt(StringFog.decode(""), i1);
            bundle.putLong(StringFog.decode(""), l);
            bundle.putLong(StringFog.decode(""), l1);
            bundle.putLong(StringFog.decode(""), l2);
            bundle.putLong(StringFog.decode(""), l3);
            bundle.putString(StringFog.decode(""), s1);
            bundle.putString(StringFog.decode(""), s2);
            bundle.putLong(StringFog.decode(""), l4);
            bundle.putLong(StringFog.decode(""), l5);
            bundle.putLong(StringFog.decode(""), l6);
            bundle.putLong(StringFog.decode(""), l7);
            bundle.putLong(StringFog.decode(""), l8);
            bundle.putLong(StringFog.decode(""), l9);
            bundle.putString(StringFog.decode(""), s3);
            bundle.putString(StringFog.decode(""), s4);
            bundle.putString(StringFog.decode(""), s5);
            TaskRecord record = getReporter().build();
            record.downgradeLevel();
            record.sendWithBundle(84017781, bundle);
        }
    }
}
