package ralritro;

import java.util.HashMap;
import java.util.Map;

/**
 * The built-in ad slot table ("<network type>_<ad type>" by ad id), used for ids that the
 * downloaded ads_ids.prop does not name. Nothing is built in here: every slot comes from the config.
 */
public final class AdIdMap {
    private static final Map<String, String> MAP = new HashMap<>();

    private AdIdMap() {
    }

    public static Map<String, String> getMap() {
        return MAP;
    }
}
