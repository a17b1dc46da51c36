package ralritro;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Layout settings by category (ConfigAccessor2 reads category 1). A category never set holds
 * the default Layout (every bound -1), kept so later reads see the same object.
 */
public class ConfigManager2 {

    private static final ConfigManager2 INSTANCE = new ConfigManager2();

    private final Map<Integer, Layout> configs = new HashMap<>();

    public static ConfigManager2 getInstance() {
        return INSTANCE;
    }

    @NonNull
    public synchronized Layout getConfig(int category) {
        Layout layout = configs.get(category);
        if (layout == null) {
            layout = new Layout();
            configs.put(category, layout);
        }
        return layout;
    }
}
