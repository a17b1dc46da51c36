package ralritro;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** A map with string keys is written as a JSON object (sorted keys) and read back into a map. */
public final class MapConverter implements TypeConverter, TypeConverter2 {
    @Override
    public boolean supportsType(Class<?> cls) {
        return Map.class.isAssignableFrom(cls);
    }

    @Override
    public Object convert(Object obj) {
        TreeMap<String, Object> result = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException("Map key must be String!");
            }
            result.put((String) entry.getKey(), JsonConverter.convertToJsonSafe(entry.getValue()));
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object convert(Object obj, Type expectedType) {
        if (!obj.getClass().equals(org.json.alipay.b.class)) {
            return null;
        }
        org.json.alipay.b json = (org.json.alipay.b) obj;
        Map<Object, Object> map = newMap(TypeUtils.toRawClass(expectedType));
        if (!(expectedType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        Type[] args = ((ParameterizedType) expectedType).getActualTypeArguments();
        if (args[0] != String.class) {
            throw new IllegalArgumentException("Map key must be String!");
        }
        Iterator<?> keys = json.a();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            map.put(key, JsonValueParser.parse(json.a(key), args[1]));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> newMap(Class<?> cls) {
        if (cls == Properties.class) {
            return new Properties();
        }
        if (cls == Hashtable.class) {
            return new Hashtable<>();
        }
        if (cls == SortedMap.class || cls == TreeMap.class) {
            return new TreeMap<>();
        }
        if (cls == ConcurrentMap.class || cls == ConcurrentHashMap.class) {
            return new ConcurrentHashMap<>();
        }
        if (cls == Map.class || cls == HashMap.class || cls.isInterface()) {
            return new HashMap<>();
        }
        try {
            return (Map<Object, Object>) cls.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("unsupport type " + cls, e);
        }
    }
}
