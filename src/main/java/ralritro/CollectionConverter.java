package ralritro;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public final class CollectionConverter implements TypeConverter, TypeConverter2 {
    public CollectionConverter() {
    }

    @Override
    public boolean supportsType(Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }

    @Override
    public Object convert(Object obj) {
        ArrayList arrayList = new ArrayList();
        for (Object element : (Iterable) obj) {
            arrayList.add(JsonConverter.convertToJsonSafe(element));
        }
        return arrayList;
    }

    @Override
    public Object convert(Object obj, Type type) {
        if (!obj.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        Class rawClass = TypeUtils.toRawClass(type);
        org.json.alipay.a array = (org.json.alipay.a) obj;
        Collection<Object> collectionNewCollection = newCollection(rawClass, type);
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        for (int i = 0; i < array.a(); i++) {
            collectionNewCollection.add(JsonValueParser.parse(array.a(i), type2));
        }
        return collectionNewCollection;
    }

    public static Collection<Object> newCollection(Class<?> cls, Type type) {
        Class<?> cls2 = cls;
        if (cls2 == AbstractCollection.class) {
            cls2 = ArrayList.class;
        } else if (cls2.isAssignableFrom(HashSet.class)) {
            cls2 = HashSet.class;
        } else if (cls2.isAssignableFrom(LinkedHashSet.class)) {
            cls2 = LinkedHashSet.class;
        } else if (cls2.isAssignableFrom(TreeSet.class)) {
            cls2 = TreeSet.class;
        } else if (cls2.isAssignableFrom(ArrayList.class)) {
            cls2 = ArrayList.class;
        } else if (cls2.isAssignableFrom(EnumSet.class)) {
            return EnumSet.noneOf((Class) (type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class));
        }
        try {
            return (Collection) cls2.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("create instane error, class " + cls2.getName());
        }
    }
}
