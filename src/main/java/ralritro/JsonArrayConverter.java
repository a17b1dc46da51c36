package ralritro;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonArrayConverter implements TypeConverter, TypeConverter2 {
    @Override
    public final boolean supportsType(Class<?> cls) {
        return cls.isArray();
    }

    @Override
    public final Object convert(Object obj) {
        Object[] objArr = (Object[]) obj;
        List arrayList = new ArrayList();
        for (Object obj2 : objArr) {
            arrayList.add(JsonConverter.convertToJsonSafe(obj2));
        }
        return arrayList;
    }

    @Override
    public final Object convert(Object obj, Type type) {
        if (!obj.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        org.json.alipay.a aVar = (org.json.alipay.a) obj;
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        Class<?> cls = (Class) type;
        Class<?> componentType = cls.getComponentType();
        int length = aVar.a();
        Object newInstance = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
            Array.set(newInstance, i, JsonValueParser.parse(aVar.a(i), componentType));
        }
        return newInstance;
    }
}
