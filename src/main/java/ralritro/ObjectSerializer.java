package ralritro;

import java.lang.reflect.Type;

public interface ObjectSerializer {
    boolean supportsType(Class<?> cls);

    Object convert(Object obj, Type type);
}
