package ralritro;

import com.miletix.guard.StringFog;

import java.util.Map;
import java.util.TreeMap;

public class QueryStringBuilder {
    public static String toQueryString(Map<String, String> map) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            stringBuffer.append(StringFog.brteqbvgw("EA=="));
            stringBuffer.append(key);
            stringBuffer.append(StringFog.brteqbvgw("Cw=="));
            if (value == null) {
                value = "";
            }
            stringBuffer.append(value);
        }
        return stringBuffer.deleteCharAt(0).toString();
    }

    public static String toSortedQueryString(Map<String, String> map, boolean z) {
        return (map == null || map.isEmpty()) ? "" : toQueryString(z ? new TreeMap<>(map) : map);
    }
}
