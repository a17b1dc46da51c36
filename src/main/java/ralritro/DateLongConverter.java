package ralritro;

import java.lang.reflect.Type;
import java.util.Date;

/** A Date is written as its time in milliseconds and read back from it. */
public final class DateLongConverter implements TypeConverter, TypeConverter2 {
    @Override
    public boolean supportsType(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }

    @Override
    public Object convert(Object obj) {
        return ((Date) obj).getTime();
    }

    @Override
    public Object convert(Object obj, Type expectedType) {
        return new Date(((Number) obj).longValue());
    }
}
