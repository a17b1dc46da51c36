package ralritro;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a parsed JSON value (org.json.alipay.a / .b, strings, numbers) into an object of the
 * expected type: the first converter that supports the type and gives a non-null result wins.
 */
public final class JsonValueParser {
    public static final List<TypeConverter> converters = new ArrayList<>();

    static {
        converters.add(new IdentityConverter());
        converters.add(new MapConverter());
        converters.add(new DateLongConverter());
        converters.add(new EnumConverter());
        converters.add(new CollectionConverter());
        converters.add(new JsonArrayConverter());
        converters.add(new ReflectiveJsonSerializer());
    }

    private JsonValueParser() {
    }

    public static Object parse(Object value, Type type) {
        if (value == null || "null".equals(value.toString())) {
            return null;
        }
        Class<?> rawClass = TypeUtils.toRawClass(type);
        for (TypeConverter converter : converters) {
            if (((TypeConverter2) converter).supportsType(rawClass)) {
                Object result = converter.convert(value, type);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
}
