package ralritro;

import java.lang.reflect.Method;

public class SystemPropertyReader2 {
    public static Method getMethod;

    static {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method declaredMethod = cls.getDeclaredMethod("get", String.class, String.class);
            getMethod = declaredMethod;
            declaredMethod.setAccessible(true);
        } catch (Throwable unused) {
        }
    }

    public static String getProperty(String str, String str2) {
        String str3;
        Method method = getMethod;
        if (method == null) {
            return str2;
        }
        try {
            str3 = (String) method.invoke(null, str, null);
        } catch (Throwable unused) {
            str3 = null;
        }
        return str3 == null ? str2 : str3;
    }
}
