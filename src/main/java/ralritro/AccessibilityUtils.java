package ralritro;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Access helpers for reflected fields. */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** A public field of a non-public class is made accessible; others are left as they are. */
    public static void makeAccessible(Field field) {
        if (field == null || field.isAccessible()) {
            return;
        }
        if (Modifier.isPublic(field.getModifiers())
                && !Modifier.isPublic(field.getDeclaringClass().getModifiers())) {
            try {
                field.setAccessible(true);
            } catch (SecurityException ignored) {
                // left inaccessible
            }
        }
    }

    public static boolean isPublicMember(Field field) {
        return field != null && Modifier.isPublic(field.getModifiers()) && !field.isSynthetic();
    }
}
