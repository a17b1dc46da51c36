package ralritro;

import java.lang.reflect.Type;

/** An enum constant is written as its name and read back by name. */
public final class EnumConverter implements TypeConverter, TypeConverter2 {
    @Override
    public boolean supportsType(Class<?> cls) {
        return Enum.class.isAssignableFrom(cls);
    }

    @Override
    public Object convert(Object obj) {
        return ((Enum<?>) obj).name();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object convert(Object obj, Type expectedType) {
        return Enum.valueOf((Class) TypeUtils.toRawClass(expectedType), obj.toString());
    }
}
