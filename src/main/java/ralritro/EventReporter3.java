/*
 * Sends analytics events through AppFacade.logEvent, and drops them when a FeatureGate check is
 * requested and fails. The nested reporters wrap either a whole Bundle or a single key/value pair
 * and send it under a fixed event id. reportLimited spreads a map into one pair event per entry;
 * when the map is large it caps the output at 20 events and sends the entries under allowedKeys
 * first.
 */
package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventReporter3 {
    /**
     * Keys that reportLimited sends first from a map with more than 20 entries; isAllowedKey tests
     * membership with equals.
     */
    public static final String[] allowedKeys = {
        StringFog.brteqbvgw(""),
        StringFog.brteqbvgw(""),
        StringFog.brteqbvgw("")
    };

    public static class BundleReporter {
        /**
         * 通过 Bundle 传递参数上报
         */
        public static void reportBundle(Bundle eventData) {
            EventReporter3.report(84037493,eventData, true);
        }
    }

    public static class KeyValueReporter {
        public static void reportPair(String key, String value) {
            Bundle bundle = new Bundle();
            bundle.putString(StringFog.brteqbvgw(""), key);
            bundle.putString(StringFog.brteqbvgw(""), value);
            EventReporter3.report(84036725,bundle, true);
        }
    }

    /**
     * With checkPermission true, the event is dropped unless FeatureGate.isEnabled returns true
     * for the application context and flag 1. With false, the event is always logged.
     */
    public static void report(int event,Bundle eventData,boolean checkPermission) {
        if (checkPermission) {
            if (!FeatureGate.isEnabled(AppFacade.getContext(), 1)) {
                return;
            }
        }
        AppFacade.logEvent(StringFog.brteqbvgw(""),event,eventData);
    }

    public static boolean isAllowedKey(String key) {
        for (String targetKeyK : allowedKeys) {
            if (targetKeyK.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 逐条上报键值对，超过 20 条时最多上报 20 条
     */
    public static void reportLimited(Map<String,String> data) {
        if(data == null || data.isEmpty()) {
            return;
        }

        // A map of up to 20 entries sends every pair, in the map's iteration order.
        if (data.entrySet().size() <= 20) {
            for (Map.Entry<String, String> e : data.entrySet()) {
                KeyValueReporter.reportPair(e.getKey(), e.getValue());
            }
        } else {
            int allowedReportCount = 0;
            for (String key : allowedKeys) {
                if (data.containsKey(key)) {
                    KeyValueReporter.reportPair(key, data.get(key));
                    allowedReportCount += 1;
                }
            }
            // Example: 25 entries that include 2 allowed keys send those 2 first, leaving 18 slots
            // for the 23 other keys.
            int remainingReportCount = 20 - allowedReportCount;

            List<String> unpackKeys = new LinkedList<>();
            for (Map.Entry<String, String> e : data.entrySet()) {
                String key = e.getKey();
                if (!EventReporter3.isAllowedKey(key)) {
                    unpackKeys.add(key);
                }
            }

            // Every slot except the last takes the head of unpackKeys. Only the last slot, where
            // remainingReportCount - i is 1, picks a random index in [0, size). In the example, 17
            // keys come from the front and the 18th is chosen at random from the 6 that are left.
            // Removing each used key means no key is sent twice.
            for (int i=0;i<remainingReportCount;i++) {
                String targetKey;
                int index;
                if (remainingReportCount - i < 2) {
                    index = (int) (Math.random() * unpackKeys.size());
                    targetKey = unpackKeys.get(index);
                } else {
                    index = 0;
                    targetKey = unpackKeys.get(0);
                }
                String targetValue = data.get(targetKey);
                KeyValueReporter.reportPair(targetKey, targetValue);
                unpackKeys.remove(index);
            }
        }
    }
}
