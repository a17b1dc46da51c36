package ralritro;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", new Class[] { String.class, String.class });
            value = (String)get.invoke(c, new Object[] { key, defaultValue });
        } catch (Exception ignored) {
        }

        return value;
    }
}
