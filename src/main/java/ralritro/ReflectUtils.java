package ralritro;

import com.miletix.guard.StringFog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class ReflectUtils {
    public static Map<String, Field> fieldCache = new HashMap();

    public static String cacheKey(Class<?> cls, String name) {
        return cls.toString() + StringFog.decrypt("") + name;
    }

    public static Field findField(Class<?> cls, String name, boolean acceptAccessible) {
        Preconditions.check(cls != null, StringFog.decrypt(""));
        Preconditions.check(!ReflectUtils2.isEmpty(name), StringFog.decrypt(""));

        String cacheKey = cacheKey(cls, name);
        Field field;
        synchronized (fieldCache) {
            field = fieldCache.get(cacheKey);
        }
        if (field != null) {
            if (acceptAccessible && !field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }
        for (Class<?> cur = cls; cur != null; cur = cur.getSuperclass()) {
            try {
                Field declaredField = cur.getDeclaredField(name);
                if (!Modifier.isPublic(declaredField.getModifiers())) {
                    if (!acceptAccessible) {
                        continue;
                    }
                    declaredField.setAccessible(true);
                }
                synchronized (fieldCache) {
                    fieldCache.put(cacheKey, declaredField);
                    return declaredField;
                }
            } catch (NoSuchFieldException e) {
                // not declared here, try the superclass
            }
        }

        Field interfaceMatch = null;
        for (Class<?> inter : ReflectUtils2.getAllInterfaces(cls)) {
            try {
                Field interfaceField = inter.getField(name);
                Preconditions.check(interfaceMatch == null, StringFog.decrypt(""), name, cls);
                interfaceMatch = interfaceField;
            } catch (NoSuchFieldException e) {
                // not present on this interface
            }
        }

        synchronized (fieldCache) {
            fieldCache.put(cacheKey, interfaceMatch);
            return interfaceMatch;
        }
    }

    public static Object readField(Field field, Object target, boolean forceAccess) throws IllegalAccessException {
        Preconditions.check(field != null, StringFog.decrypt(""));
        if (forceAccess && !field.isAccessible()) {
            field.setAccessible(true);
        } else {
            AccessibilityUtils.makeAccessible(field);
        }
        return field.get(target);
    }

    public static void writeField(Field field, Object target, Object value, boolean forceAccess) throws IllegalAccessException {
        Preconditions.check(field != null, StringFog.decrypt(""));
        if (forceAccess && !field.isAccessible()) {
            field.setAccessible(true);
        } else {
            AccessibilityUtils.makeAccessible(field);
        }
        field.set(target, value);
    }

    public static Object readFieldForced(Field field, Object target) throws IllegalAccessException {
        return readField(field, target, true);
    }

    public static Object getField(Object target, String name) throws IllegalAccessException {
        Preconditions.check(target != null, StringFog.decrypt(""));
        Class<?> cls = target.getClass();
        Field field = findField(cls, name, true);
        Preconditions.check(field != null, StringFog.decrypt(""), name, cls);
        return readField(field, target, false);
    }

    public static void setField(Object target, String name, Object value) throws IllegalAccessException {
        setFieldWithAccess(target, name, value, true);
    }

    public static void setFieldWithAccess(Object target, String name, Object value, boolean forceAccess) throws IllegalAccessException {
        Preconditions.check(target != null, StringFog.decrypt(""));
        Class<?> cls = target.getClass();
        Field field = findField(cls, name, true);
        Preconditions.check(field != null, StringFog.decrypt(""), cls.getName(), name);
        writeField(field, target, value, forceAccess);
    }

    public static Object getStaticField(Class<?> cls, String name) throws IllegalAccessException {
        Field field = findField(cls, name, true);
        Preconditions.check(field != null, StringFog.decrypt(""), name, cls);
        return readStaticField(field, true);
    }

    public static Object readStaticField(Field field, boolean forceAccess) throws IllegalAccessException {
        Preconditions.check(field != null, StringFog.decrypt(""));
        Preconditions.check(Modifier.isStatic(field.getModifiers()), StringFog.decrypt(""), field.getName());
        return readField(field, null, forceAccess);
    }

    public static Object getStaticFieldByName(String clsName, String fieldName) throws IllegalAccessException {
        try {
            Class<?> cls = Class.forName(clsName);
            return getStaticField(cls, fieldName);
        } catch (Throwable e) {
            ReflectUtils2.logError(e);
            return null;
        }
    }

    public static Field findFieldByName(String clsName, String fieldName, boolean acceptAccessible) {
        try {
            Class<?> cls = Class.forName(clsName);
            return findDeclaredField(cls, fieldName, acceptAccessible);
        } catch (Throwable e) {
            ReflectUtils2.logError(e);
            return null;
        }
    }

    public static Field findDeclaredField(Class<?> cls, String name, boolean acceptAccessible) {
        Preconditions.check(cls != null, StringFog.decrypt(""));
        Preconditions.check(!ReflectUtils2.isEmpty(name), StringFog.decrypt(""));

        try {
            Field field = cls.getDeclaredField(name);
            if (!AccessibilityUtils.isPublicMember(field)) {
                if (acceptAccessible) {
                    field.setAccessible(true);
                } else {
                    field = null;
                }
            }
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
