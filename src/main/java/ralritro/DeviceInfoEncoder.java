package ralritro;

import android.os.Build;

import com.miletix.guard.StringFog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 设备信息编码器
 */
public class DeviceInfoEncoder {

    public static String buildDeviceInfoQuery() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(StringFog.decode(""), String.valueOf(SdkController.getSdkInfo().getName()));
        hashMap.put(StringFog.decode(""), AppFacade.getVersionName2());
        hashMap.put(StringFog.decode(""), String.valueOf(1));
        if (LocaleUtils2.getDefaultLocale() != null) {
            hashMap.put(StringFog.decode(""), LocaleUtils2.getDefaultLocale().toString());
        }
        hashMap.put(StringFog.decode(""), Build.MANUFACTURER);
        hashMap.put(StringFog.decode(""), Build.MODEL);
        hashMap.put(StringFog.decode(""), String.valueOf(Build.VERSION.SDK_INT));
        hashMap.put(StringFog.decode(""), "228");
        String encodeParams = encodeParams(hashMap, StringFog.decode(""));
        return encodeParams != null ? stripControlChars(encodeParams) : null;
    }

    public static String stripControlChars(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (' ' <= charAt && charAt <= '~') {
                stringBuilder.append(charAt);
            }
        }
        return stringBuilder.toString();
    }

    public static String encodeParams(Map<String, String> map, String str) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    stringBuilder.append(URLEncoder.encode(entry.getKey(), str));
                    stringBuilder.append('=');
                    stringBuilder.append(URLEncoder.encode(entry.getValue(), str));
                    stringBuilder.append(';');
                }
            }
            return stringBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(StringFog.decode("") + str, e);
        }
    }
}
