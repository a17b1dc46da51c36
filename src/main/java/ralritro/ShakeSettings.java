package ralritro;

import com.miletix.guard.StringFog;

/** Shake boost settings from the remote config: the acceleration (m/s^2, X or Y) a shake must pass. */
public final class ShakeSettings {
    public static int getShakeThreshold() {
        return ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 17);
    }
}
