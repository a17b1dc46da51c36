package ralritro;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Locale;

/** Miui操作系统 */
public class MiuiUtils {

    public static String getMiuiVersion() {
        String miuiVerName = getMiuiVersionName();
        return miuiVerName;
    }

    /** 获取MIUI手机系统的版本号 */
    public static String getMiuiVersionName() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.toLowerCase(Locale.getDefault()).equals("xiaomi")) {
            try {
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                Method getMethod = systemProperties.getMethod("get", new Class<?>[] {String.class});
                String name = (String) getMethod.invoke(systemProperties, "ro.miui.ui.version.name");
                return name;
            } catch (Exception e) {
            }
        }
        return "";
    }
}
