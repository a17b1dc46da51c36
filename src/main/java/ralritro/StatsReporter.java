package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

public class StatsReporter {
    public static final String firstKey = StringFog.brteqbvgw("");
    public static final String secondKey = StringFog.brteqbvgw("");
    public static final String thirdKey = StringFog.brteqbvgw("");
    public static final String fourthKey = StringFog.brteqbvgw("");
    public static final String fifthKey = StringFog.brteqbvgw("");
    public static int firstCount = 0;
    public static int secondCount = 0;
    public static int thirdCount = 0;
    public static int fourthCount = 0;
    public static int fifthCount = 0;

    public static void resetCounts() {
        firstCount = 0;
        secondCount = 0;
        thirdCount = 0;
        fourthCount = 0;
        fifthCount = 0;
    }

    public static void reportCounts() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(firstKey, "" + firstCount);
            bundle.putString(secondKey, "" + secondCount);
            bundle.putString(thirdKey, "" + thirdCount);
            bundle.putString(fourthKey, "" + fourthCount);
            bundle.putString(fifthKey, "" + fifthCount);
            Analytics.logEvent(67284341, bundle);
        } catch (Exception ignored) {
        }
    }
}
