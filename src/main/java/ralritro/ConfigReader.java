package ralritro;

import com.miletix.guard.StringFog;

/**
 * 配置参数读取
 */
public class ConfigReader {
    public static int getConfigInt() {
        return StorageFacade.getInt(StringFog.decode(""), 2);
    }

    static {
        StringFog.decode("");
    }
}
