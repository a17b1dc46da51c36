package ralritro;

import java.lang.reflect.Type;

/**
 * Converter that returns values unchanged.
 */
public final class IdentityConverter implements TypeConverter, TypeConverter2
{
    @Override
    public final Object convert(Object o) { return o; }
    @Override
    public final boolean supportsType(Class<?> type) {
        return TypeUtils.isSimpleType(type);
    }
    @Override
    public final Object convert(Object o, Type expectedType) {
        return o;
    }
}
