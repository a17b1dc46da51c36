package ralritro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The plugin modules whose {@link Initializer} runs when the app starts: the components
 * ComponentLocator serves (the ad overlay, the pro rights, the ad A/B switches); each registers
 * itself in ServiceRegistry in its init.
 */
public final class PluginRegistry {
    public static final PluginRegistry instance = new PluginRegistry();

    private final List<Initializer> plugins = new ArrayList<>(Arrays.asList(
            new AdDisplayImpl(), new ProComponent(), new AdConfigFlags()));

    public List<Initializer> getPlugins() {
        return plugins;
    }

    public void register(Initializer initializer) {
        plugins.add(initializer);
    }
}
