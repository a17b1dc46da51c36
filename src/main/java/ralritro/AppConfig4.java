package ralritro;

import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class AppConfig4 {

  public static String getChannelName() {
    String ap = AppFacade.getString(
        StringFog.brteqbvgw(""),
        withRandomSuffix(StringFog.brteqbvgw(""), 2),
        SdkController.getSdkInfo().getName());
    String channelName = SdkController.getSdkInfo().getName();
    boolean isMeta = SdkController.getSdkInfo().isEnabled();
    if (isMeta && !TextUtils.isEmpty(channelName)) {
      ap = channelName;
    }
    return ap;
  }

  public static int getMaxRetryCount() {
    final String maxRetryCount =
        AppFacade.getString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), null);
    int ret = 30;
    if (!TextUtils.isEmpty(maxRetryCount)) {
      try {
        ret = Integer.valueOf(maxRetryCount);
      } catch (final NumberFormatException e) {
      }
    }
    return ret;
  }

  public static int getRetryInterval() {
    final String itrTime =
        AppFacade.getString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), null);
    int ret = 8;
    if (!TextUtils.isEmpty(itrTime)) {
      try {
        ret = Integer.valueOf(itrTime);
      } catch (final Exception ignored) {
      }
    }
    return ret;
  }

  public static String withRandomSuffix(String prefix, int random) {
    int value = randomValue(random, 1);
    return prefix + value;
  }

  public static int randomValue(int i, int j) {
    return (int) (System.currentTimeMillis() % i + j);
  }
}
