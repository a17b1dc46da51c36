package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored server settings of the account SDK (a preferences file); getHost() is the host the
 * subclass resolves (a run-time host, a stored one, or the service's default).
 */
public abstract class ConfigProperties {
    public final Context context;
    public final SharedPreferences properties;
    public final boolean release;

    public ConfigProperties(Context context, String name, String defaultsName, boolean release) {
        this.context = context;
        this.properties = context.getSharedPreferences("account_server" + name + defaultsName, Context.MODE_PRIVATE);
        this.release = release;
    }

    public String getPropertyOrDefault(String key, String defaultValue) {
        return properties.getString(key, defaultValue);
    }

    public abstract String resolveHost();

    public String getHost() {
        return resolveHost();
    }
}
