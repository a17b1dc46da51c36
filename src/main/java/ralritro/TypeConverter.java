package ralritro;

import java.lang.reflect.Type;

/** Turns a parsed JSON value back into an object of the expected type (null when it can't). */
public interface TypeConverter {
    Object convert(Object obj, Type expectedType);
}
