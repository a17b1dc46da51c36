/*
 * Static shortcuts that read the value and enabled flag from the per-context ConfigProvider
 * singleton.
 */
package ralritro;

import android.content.Context;

public class ConfigAccess {
  public static String getConfigValue(Context context) {
    return ConfigProvider.getInstance(context).getValue();
  }

  public static boolean isEnabled(Context context) {
    return ConfigProvider.getInstance(context).isEnabled();
  }
}
