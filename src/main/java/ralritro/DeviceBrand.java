package ralritro;

import android.os.Build;

/**
 * Identifies device families from the brand reported in {@link Build#BRAND}.
 */
public final class DeviceBrand {

    /**
     * Returns true when the device brand is Huawei or Honor, ignoring case.
     *
     * @return true if the brand matches; otherwise false
     */
    public static final boolean isHuawei() {
        return StringUtils4.equalsIgnoreCase(Build.BRAND, "huawei", true) || StringUtils4.equalsIgnoreCase(Build.BRAND, "honor", true);
    }

    /**
     * Returns true when the device brand is Xiaomi or Redmi, ignoring case.
     *
     * @return true if the brand matches; otherwise false
     */
    public static final boolean isXiaomi() {
        return StringUtils4.equalsIgnoreCase("Xiaomi", Build.BRAND, true) || StringUtils4.equalsIgnoreCase("Redmi", Build.BRAND, true);
    }
}
