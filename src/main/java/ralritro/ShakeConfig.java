package ralritro;

import com.miletix.guard.StringFog;

/** Whether the shake-to-open feature runs (a remote switch, on by default). */
public final class ShakeConfig {
    private ShakeConfig() {
    }

    public static boolean isEnabled() {
        return ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 1) == 1;
    }
}
