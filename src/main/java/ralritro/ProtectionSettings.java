package ralritro;

import com.miletix.guard.StringFog;

public final class ProtectionSettings {
    public static final Actions instance;

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        instance = new Actions();
    }

    public static final class Actions {
        public Actions() {
        }

        public final void setEnabled(boolean enable) {
            if (enable) {
                DeviceCheck2.prepare();
                PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), true);
                StartupManager2.initializeDeferred(AppFacade.getContext());
            }
        }

        public final boolean needsPrompt() {
            return !FeatureFlags.store.getBoolean(StringFog.brteqbvgw(""), false);
        }

        public final void markPrompted() {
            FeatureFlags.store.putBoolean(StringFog.brteqbvgw(""), true);
        }

        public final boolean isActive() {
            return DeviceCheck2.isSupported();
        }
    }
}
