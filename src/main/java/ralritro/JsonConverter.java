package ralritro;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonConverter
{
	public static List<TypeConverter2> converters;
	
	static {
		(JsonConverter.converters = new ArrayList<TypeConverter2>()).add(new IdentityConverter());
		JsonConverter.converters.add(new MapConverter());
		JsonConverter.converters.add(new DateLongConverter());
		JsonConverter.converters.add(new EnumConverter());
		JsonConverter.converters.add(new CollectionConverter());
		JsonConverter.converters.add(new JsonArrayConverter());
		JsonConverter.converters.add(new ReflectiveJsonSerializer());
	}
	
	public static Object convertToJsonSafe(final Object o) {
		if (o == null) {
			return null;
		}
		for (final TypeConverter2 typeConverter : JsonConverter.converters) {
			if (typeConverter.supportsType(o.getClass())) {
				final Object converted = typeConverter.convert(o);
				if (converted != null) {
					return converted;
				}
			}
		}
		throw new IllegalArgumentException("Unsupported Class : " + o.getClass());
	}

	public static String toJson(final Object o) {
		if (o == null) {
			return null;
		}
		final Object convertToJsonSafe = convertToJsonSafe(o);
		if (TypeUtils.isSimpleType(convertToJsonSafe.getClass())) {
			return org.json.alipay.b.c(convertToJsonSafe.toString());
		}
		if (Collection.class.isAssignableFrom(convertToJsonSafe.getClass())) {
			return new org.json.alipay.a((List)convertToJsonSafe).toString();
		}
		if (Map.class.isAssignableFrom(convertToJsonSafe.getClass())) {
			return new org.json.alipay.b((Map)convertToJsonSafe).toString();
		}
		throw new IllegalArgumentException("Unsupported Class : " + convertToJsonSafe.getClass());
	}
}
