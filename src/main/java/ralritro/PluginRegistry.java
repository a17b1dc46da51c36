package ralritro;

import java.util.ArrayList;
import java.util.List;

/** The plugin modules whose {@link Initializer} runs when the app starts. */
public final class PluginRegistry {
    public static final PluginRegistry instance = new PluginRegistry();

    private final List<Initializer> plugins = new ArrayList<>();

    public List<Initializer> getPlugins() {
        return plugins;
    }

    public void register(Initializer initializer) {
        plugins.add(initializer);
    }
}
