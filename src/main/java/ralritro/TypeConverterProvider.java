package ralritro;

import java.util.Collections;
import java.util.List;

/**
 * The type converters TypeKey's DAO needs (Room's getRequiredConverters): none.
 */
public final class TypeConverterProvider {
    public static List<Class<?>> getTypeConverters() {
        return Collections.emptyList();
    }
}
