package ralritro;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the billing requests and checks the billing answers: MD5 (hex) of the non-empty fields
 * sorted by name as "name=value" joined with '&', then "&key=" and the secret key. The signature
 * field itself is not signed.
 */
public final class RequestSigner {
    private static final String SIGNATURE_FIELD = "signature";

    private RequestSigner() {
    }

    public static String sign(Object bean, String key) throws IllegalAccessException {
        TreeMap<String, String> values = new TreeMap<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || SIGNATURE_FIELD.equals(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(bean);
                if (value != null && String.valueOf(value).length() > 0) {
                    values.put(field.getName(), String.valueOf(value));
                }
            }
        }
        return digest(values, key);
    }

    // True when the signature matches the answer's other values under the key.
    public static boolean verify(Map<String, String> values, String key, String signature) {
        if (signature == null || signature.length() == 0) {
            return false;
        }
        TreeMap<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String value = entry.getValue();
            if (value != null && value.length() > 0 && !value.equals(signature)) {
                signed.put(entry.getKey(), value);
            }
        }
        return signature.equalsIgnoreCase(digest(signed, key));
    }

    private static String digest(TreeMap<String, String> values, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sb.append("&key=").append(key);
        try {
            return Md5Util.md5(sb.toString());
        } catch (Exception e) {
            return "";
        }
    }
}
