package ralritro;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.LinkedList;

public class StyleBuilder {

    public static LinkedList<StyleBuilder> pool;
    public HashMap<String, String> properties = new HashMap<>();

    public static void recycle(@NonNull StyleBuilder builder) {
        builder.clear();
        if (pool == null) {
            pool = new LinkedList<>();
        }
        if (pool.size() < 2) {
            pool.push(builder);
        }
    }

    public static StyleBuilder obtain() {
        if (pool == null) {
            return new StyleBuilder();
        }

        StyleBuilder builder = pool.poll();
        return builder != null ? builder : new StyleBuilder();
    }

    public StyleBuilder clear() {
        properties.clear();
        return this;
    }

    public void release() {
        StyleBuilder.recycle(this);
    }

    public StyleBuilder setBackground(int color) {
        properties.put("background", String.valueOf(color));
        return this;
    }

    public String build() {
        StringBuilder builder = new StringBuilder();
        boolean first = true;

        for (String key : properties.keySet()) {
            String value = properties.get(key);
            if (value == null || value.isEmpty()) continue;
            if (!first) {
                builder.append("|");
            }
            builder.append(key).append(":").append(value);
            first = false;
        }
        return builder.toString();
    }
}
