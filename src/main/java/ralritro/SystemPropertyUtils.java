package ralritro;

import android.os.Build;

import java.lang.reflect.Method;

public class SystemPropertyUtils {

    /**
     * get system properties implementation.
     */
    public static Method systemPropertyGetter;

    static {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            systemPropertyGetter = clazz.getDeclaredMethod("get",
                    new Class[]{String.class, String.class});
            systemPropertyGetter.setAccessible(true);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * 获取设备型号
     */
    public static String getModel(String defValue) {
        String model = Build.MODEL;
        return model == null ? defValue : model;
    }

    /**
     * 获取平台CPU等信息
     */
    public static String getPlatform(String defValue) {
        if (systemPropertyGetter != null) {
            try {
                String platform = (String) systemPropertyGetter.invoke(null,
                        "ro.board.platform", null);
                return platform == null ? defValue : platform;
            } catch (Throwable e) {
                // ignore
            }
        }
        return defValue;
    }
}
