package ralritro;

import android.os.Bundle;

/**
 * Service settings the app hands to the account SDK: server host, app id/key, supported login types.
 */
public interface SdkConfig {
    String getHost();

    String getAppId();

    String getSecret();

    String getToken();

    boolean isDebugMode();

    String getAppKey();

    int[] getSupportedTypes();

    String getChannelId();

    Bundle getExtras();

    int getPlatform();

    /** A host set at run time in place of getHost(); none by default. */
    default String getCustomHost() {
        return null;
    }

    /** Whether a record obtained in the prepare stage is stored at once. */
    default boolean isSaveEnabled() {
        return true;
    }
}
