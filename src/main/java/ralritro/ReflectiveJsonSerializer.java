package ralritro;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * Any other object (a bean): written as a JSON object of its instance fields, its superclasses'
 * included; read back by making the class and setting the fields the JSON object has.
 */
public final class ReflectiveJsonSerializer implements TypeConverter, TypeConverter2 {
    @Override
    public boolean supportsType(Class<?> cls) {
        return true;
    }

    @Override
    public Object convert(Object obj) {
        TreeMap<String, Object> result = new TreeMap<>();
        for (Class<?> cls = obj.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (!isSerialized(field) || result.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(obj);
                    if (value != null) {
                        result.put(field.getName(), JsonConverter.convertToJsonSafe(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return result;
    }

    @Override
    public Object convert(Object obj, Type expectedType) {
        if (!obj.getClass().equals(org.json.alipay.b.class)) {
            return null;
        }
        org.json.alipay.b json = (org.json.alipay.b) obj;
        Class<?> rawClass = TypeUtils.toRawClass(expectedType);
        try {
            Object instance = rawClass.newInstance();
            for (Class<?> cls = rawClass; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (!isSerialized(field) || !json.b(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(instance, JsonValueParser.parse(json.a(field.getName()), field.getGenericType()));
                }
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("could not build " + rawClass, e);
        }
    }

    private static boolean isSerialized(Field field) {
        int mod = field.getModifiers();
        return !Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic();
    }
}
