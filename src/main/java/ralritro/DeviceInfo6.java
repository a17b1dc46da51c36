package ralritro;

import android.os.Build;

import com.miletix.guard.StringFog;

import java.util.Locale;

public class DeviceInfo6 {
  public static String deviceInfo;

  public static String filterPrintable(String input) {
    StringBuilder output = new StringBuilder();
    for (int i = 0; i < input.length(); ++i) {
      char c = input.charAt(i);
      if (c >= 32 && c <= 126) {
        output.append(c);
      }
    }
    return output.toString();
  }

  public static synchronized String getDeviceInfo() {
    if (deviceInfo != null) {
      return deviceInfo;
    }

    StringBuilder result = new StringBuilder(StringFog.brteqbvgw(""));
    String release = Build.VERSION.RELEASE;
    if (release.length() > 0) {
      result.append(release);
    } else {
      result.append(StringFog.brteqbvgw(""));
    }

    result.append(StringFog.brteqbvgw(""));
    result.append(Locale.getDefault().toString());
    result.append(StringFog.brteqbvgw(""));

    String model = Build.MODEL;
    if (model.length() > 0) {
      result.append(model);
    }
    result.append(StringFog.brteqbvgw(""));
    result.append(Build.ID);
    result.append(StringFog.brteqbvgw(""));

    deviceInfo = filterPrintable(result.toString());

    return deviceInfo;
  }
}
