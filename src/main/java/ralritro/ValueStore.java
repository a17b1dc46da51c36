package ralritro;

import com.miletix.guard.StringFog;

public class ValueStore extends SettingsStore implements ConfigStore2 {

    /* No default of its own: a missing key gives the caller's default. */
    @Override
    public int getValue() {
        return 0;
    }

    @Override
    public String getSourceName() {
        return StringFog.brteqbvgw("");
    }

    @Override
    public String getTableName() {
        return StringFog.brteqbvgw("");
    }

    @Override
    public String getFileName() {
        return StringFog.brteqbvgw("");
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return StorageFacade.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return StorageFacade.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return StorageFacade.getString(key, defaultValue);
    }
}
