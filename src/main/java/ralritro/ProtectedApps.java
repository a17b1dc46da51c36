package ralritro;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalvora.AppScanActivity;
import dalvora.SuperPowerSavingActivity;
import dalvora.SystemCleanScanActivity;

public class ProtectedApps {
    public static final String keyNoNetwork = StringFog.brteqbvgw("");
    public static final String keyNoMobile = StringFog.brteqbvgw("");
    public static final String keyLoggedIn = StringFog.brteqbvgw("");
    public static final String keyClearCache = StringFog.brteqbvgw("");
    public static final String keyFirstTask = StringFog.brteqbvgw("");
    public static final String keySecondTask = StringFog.brteqbvgw("");
    public static final String keyThirdTask = StringFog.brteqbvgw("");
    public static final String keyFourthTask = StringFog.brteqbvgw("");
    public static final String keyFifthTask = StringFog.brteqbvgw("");
    public static Map<String, String> timestampsByKey = new HashMap<String, String>();
    public static List<String> enabledKeys;

    static {
        StringFog.brteqbvgw("");
        timestampsByKey.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        timestampsByKey.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        timestampsByKey.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        timestampsByKey.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        timestampsByKey.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        timestampsByKey.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        timestampsByKey.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        timestampsByKey.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        timestampsByKey.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        String sourceSwitchs = ConfigStore3.getString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        enabledKeys = new ArrayList<>();
        enabledKeys.addAll(Arrays.asList(sourceSwitchs.split(StringFog.brteqbvgw(""))));
    }

    public static long getTimestamp(String key) {
        return timestampsByKey.containsKey(key) ? PrefsUtil.getLong(AppFacade.getContext(), timestampsByKey.get(key), 0l) : 0l;
    }

    public static boolean checkCondition(String key) {
        if (keyNoNetwork.equals(key)) {
            return !RubbishCleanTimes.isCleanDue(AppFacade.getContext());
        }
        if (keyNoMobile.equals(key)) {
            return BoostThrottle.instance.isInBoostCooldown(AppFacade.getContext());
        }
        if (keyLoggedIn.equals(key)) {
            return SensorSettings.getInstance(AppFacade.getContext()).isEnabled();
        } else if (keyClearCache.equals(key)) {
            new TrialTimer().isActive();
        } else if(keySecondTask.equals(key)){
            return SuperPowerSavingActivity.recentGate.wasShownRecently();
        }else if (keyThirdTask.equals(key)){
            return AppScanActivity.companion.wasCheckedRecently();
        }else if (keyFourthTask.equals(key)){
            return SystemCleanScanActivity.Companion.isInCooldown();
        }else if (keyFifthTask.equals(key)){
            return MeldaNexHelper.INSTANCE.isRecentlyCleaned();
        }
        return false;
    }

    public static boolean isSameDay(String key) {
        final long timestamp = getTimestamp(key);
        if (timestamp == 0) {
            return false;
        }

        final Calendar cal1 = Calendar.getInstance();
        final Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(System.currentTimeMillis());
        cal2.setTimeInMillis(timestamp);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isEnabled(String key) {
        if(!enabledKeys.contains(key))return false;
        if (keyClearCache.equals(key)) {
            if (!PermissionChecker7.hasPermission(AppFacade.getContext(),StringFog.brteqbvgw(""))) {
                return false;
            }
        }

        if(keySecondTask.equals(key)){
            if(ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 0)==0||!AppFacade.isInitialized())return false;
        }
        if(keyFifthTask.equals(key)){
            if(!InstalledAppChecker.hasAnyKnownApp())return false;
        }
        return !checkCondition(key) && !isSameDay(key);
    }

    public static void markRun(String key) {
        if (timestampsByKey.containsKey(key)) {
            PrefsUtil.putLong(AppFacade.getContext(), timestampsByKey.get(key), System.currentTimeMillis());
        }
    }

    public static String pickKey() {
        String key = "";
        switch (kotlin.random.Random.Default.nextInt(0, 6)) {
            case 0: {
                if (isEnabled(keyFirstTask)) {
                    key = keyFirstTask;
                }
                break;
            }
            case 1: {
                if (isEnabled(keySecondTask)) {
                    key = keySecondTask;
                }
                break;
            }
            case 2: {
                if (isEnabled(keyLoggedIn))
                    key = keyLoggedIn;
                break;
            }
            case 3: {
                if (isEnabled(keyClearCache)) {
                    key = keyClearCache;
                }
                break;
            }
            case 4: {
                if (isEnabled(keyThirdTask)) {
                    key = keyThirdTask;
                }
                break;
            }
            case 5: {
                if (isEnabled(keyFourthTask)) {
                    key = keyFourthTask;
                }
                break;
            }case 6:{
                if (isEnabled(keyFifthTask)){
                    key = keyFifthTask;
                }
                break;
            }
        }
        return key;
    }

    public static String firstAvailableKey() {
        String key = "";
        if (isEnabled(keyNoNetwork)) {
            key = keyNoNetwork;
        } else if (isEnabled(keyNoMobile)) {
            key = keyNoMobile;
        } else if (isEnabled(keyLoggedIn)) {
            key = keyLoggedIn;
        } else if (isEnabled(keyClearCache)) {
            key = keyClearCache;
        } else if (isEnabled(keyFirstTask)) {
            key = keyFirstTask;
        } else if (isEnabled(keySecondTask)){
            key = keySecondTask;
        } else if (isEnabled(keyThirdTask)){
            key = keyThirdTask;
        } else if (isEnabled(keyFourthTask)){
            key = keyFourthTask;
        }else if (isEnabled(keyFifthTask)){
            key = keyFifthTask;
        }
        return key;
    }
}
