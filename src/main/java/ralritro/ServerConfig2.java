package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class ServerConfig2 extends ConfigProperties {
    public static ServerConfig2 instance;
    public static final String hostKey;
    public static final String pathKey;

    static {
        StringFog.brteqbvgw("");
        hostKey = StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        pathKey = StringFog.brteqbvgw("");
    }

    public ServerConfig2(Context context, boolean isPlayerReport) {
        super(context, StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""), isPlayerReport);
    }

    public static ServerConfig2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ServerConfig2.class) {
                if (instance == null) {
                    instance = new ServerConfig2(context.getApplicationContext(),
                            AppState2.isSupported());
                }
            }
        }
        return instance;
    }

    public String getStoredHost() {
        return getPropertyOrDefault(pathKey, "");
    }

    public String resolveHost() {
        String path = AppState2.getServiceConfig().getCustomHost();
        if (!TextUtils.isEmpty(path)) {
            return path;
        }

        String defaultHost = AppState2.getServiceConfig().getHost();
        return getPropertyOrDefault(hostKey, defaultHost);
    }
}
