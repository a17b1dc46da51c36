package ralritro;

import com.miletix.guard.StringFog;

public final class SettingsStore2 {
    public static final String disabledFlagKey = StringFog.brteqbvgw("");
    public static final String enabledFlagKey = StringFog.brteqbvgw("");
    public static final String timeoutKey = StringFog.brteqbvgw("");
    public static final String primaryStringKey;
    public static final String limitKey;
    public static final String secondaryStringKey;
    public static final String tertiaryStringKey;
    public static final String quaternaryStringKey;
    public static final String intSettingKey;
    public static final String alternateStringKey;
    public static final String flagKeyA;
    public static final String flagKeyB;
    public static final String flagKeyC;
    public static final String flagKeyD;
    public static final String flagKeyE;
    public static final String flagKeyF;
    public static final SettingsStore2 INSTANCE;

    static {
        // decoded values that are not kept
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        primaryStringKey = StringFog.brteqbvgw("");
        limitKey = StringFog.brteqbvgw("");
        secondaryStringKey = StringFog.brteqbvgw("");
        tertiaryStringKey = StringFog.brteqbvgw("");
        quaternaryStringKey = StringFog.brteqbvgw("");
        intSettingKey = StringFog.brteqbvgw("");
        alternateStringKey = StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        flagKeyA = StringFog.brteqbvgw("");
        flagKeyB = StringFog.brteqbvgw("");
        flagKeyC = StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        flagKeyD = StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        flagKeyE = StringFog.brteqbvgw("");
        flagKeyF = StringFog.brteqbvgw("");
        INSTANCE = new SettingsStore2();
    }

    public final boolean isEnabledFlag() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(enabledFlagKey, 1) == 1;
    }

    public final long getTimeout() {
        IStorage impl = StorageFacade.impl;
        return impl.getLong(timeoutKey, 8000L);
    }

    public final int getLimit() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(limitKey, 10);
    }

    public final boolean isFlagFEnabled() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(flagKeyF, 0) == 1;
    }

    public final String getAlternateString() {
        IStorage impl = StorageFacade.impl;
        String orDefault = impl.getString(alternateStringKey, StringFog.brteqbvgw(""));
        return orDefault == null ? StringFog.brteqbvgw("") : orDefault;
    }

    public final String getSecondaryString() {
        IStorage impl = StorageFacade.impl;
        String orDefault = impl.getString(secondaryStringKey, StringFog.brteqbvgw(""));
        return orDefault == null ? StringFog.brteqbvgw("") : orDefault;
    }

    public final boolean isFlagBDEnabled() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(flagKeyB, 1) == 1;
    }

    public final boolean isFlagDDisabled() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(disabledFlagKey, 0) == 0;
    }

    public final String getQuaternaryString() {
        IStorage impl = StorageFacade.impl;
        String orDefault = impl.getString(quaternaryStringKey, StringFog.brteqbvgw(""));
        return orDefault == null ? StringFog.brteqbvgw("") : orDefault;
    }

    public final String getPrimaryString() {
        IStorage impl = StorageFacade.impl;
        String orDefault = impl.getString(primaryStringKey, StringFog.brteqbvgw(""));
        return orDefault == null ? StringFog.brteqbvgw("") : orDefault;
    }

    public final boolean isDefaultOnFlagA() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(flagKeyA, 1) == 1;
    }

    public final boolean isFlagEEnabled() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(flagKeyE, 1) == 1;
    }

    public final int getIntSetting() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(intSettingKey, 0);
    }

    public final boolean isFlagCEnabled() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(flagKeyC, 1) == 1;
    }

    public final boolean isFlagDEnabled() {
        IStorage impl = StorageFacade.impl;
        return impl.getInt(flagKeyD, 1) == 1;
    }

    public final String getTertiaryString() {
        IStorage impl = StorageFacade.impl;
        String orDefault = impl.getString(tertiaryStringKey, StringFog.brteqbvgw(""));
        return orDefault == null ? StringFog.brteqbvgw("") : orDefault;
    }
}
