package ralritro;

import com.miletix.guard.StringFog;

public final class ComponentLocator {
    public static final ComponentLocator INSTANCE = new ComponentLocator();
    public final <T extends Initializer> T getComponent(Class<T> clazz) {
        StringFog.decode("Qg==");
        return ServiceRegistry.INSTANCE.get(clazz);
    }
}
