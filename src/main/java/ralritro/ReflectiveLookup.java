package ralritro;

import com.miletix.guard.StringFog;

import java.lang.reflect.Method;

public class ReflectiveLookup {
   public static Class<?> targetClass;
   public static Method lookupMethod;

   // Resolved reflectively; stays null when the class or method is unavailable
   static {
      try {
         Class<?> resolvedClass = Class.forName(StringFog.decode(""));
         targetClass = resolvedClass;
         Method resolvedMethod = resolvedClass.getDeclaredMethod(StringFog.decode(""), String.class, String.class);
         lookupMethod = resolvedMethod;
         resolvedMethod.setAccessible(true);
      } catch (Throwable ignored) {
      }

   }

   public static String lookup(String key, String defaultValue) {
      Method method = lookupMethod;
      if (method != null) {
         String result;
         try {
            result = (String) method.invoke(null, key, null);
         } catch (Throwable e) {
            return defaultValue;
         }
         if (result == null) {
            return defaultValue;
         }
         return result;
      } else {
         return defaultValue;
      }
   }
}
