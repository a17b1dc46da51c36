/*
 * Builds Android Bundles of event parameters, with one static factory per event kind that fills a
 * new Bundle and returns it. Most values are stored as strings under keys ending in _s, and
 * numbers are converted with String.valueOf. The end and version events also store some numbers as
 * long or int under keys ending in _l. The factories share no state, so call order does not
 * matter.
 */
package ralritro;

import android.os.Bundle;

public class AnalyticsBundles {

    /**
     * The numeric id is stored as a decimal string, so an id of 42 becomes "42" rather than a
     * long.
     */
    public static Bundle showBundle(long id, String pageName, String pageVersion) {
        Bundle params = new Bundle();
        params.putString("id_s", String.valueOf(id));
        params.putString("action_s", "show");
        params.putString("from_source_s", pageName);
        params.putString("type_s", pageVersion);
        return params;
    }

    /**
     * Differs from imageLoadBundle only in its action_s value; versionCode goes to result_code_s
     * and toIcon to text_s.
     */
    public static Bundle imagePreloadBundle(long from, String toIcon, int versionCode) {
        Bundle params = new Bundle();
        params.putString("id_s", String.valueOf(from));
        params.putString("action_s", "image_preload");
        params.putString("result_code_s", String.valueOf(versionCode));
        params.putString("text_s", toIcon);
        return params;
    }

    public static Bundle imageLoadBundle(long from, String toIcon, int versionCode) {
        Bundle params = new Bundle();
        params.putString("id_s", String.valueOf(from));
        params.putString("action_s", "image_load");
        params.putString("result_code_s", String.valueOf(versionCode));
        params.putString("text_s", toIcon);
        return params;
    }

    /**
     * Parameters map to keys by position, not by name: fromVersion goes to type_s, toDestVersion
     * to trigger_s, versionCode to result_code_s, uiVC to version_code_s, uiTag to package_name_s
     * and type to install_type_s, with each number stored as a string.
     */
    public static Bundle clickBundle(long from, String fromSource, String toDest, String fromVersion, String toDestVersion, int versionCode, String text, int uiVC, String uiTag, int type) {
        Bundle params = new Bundle();
        params.putString("id_s", String.valueOf(from));
        params.putString("action_s", "click");
        params.putString("from_source_s", fromSource);
        params.putString("type_s", fromVersion);
        params.putString("to_destination_s", toDest);
        params.putString("trigger_s", toDestVersion);
        params.putString("result_code_s", String.valueOf(versionCode));
        params.putString("text_s", text);
        params.putString("version_code_s", String.valueOf(uiVC));
        params.putString("package_name_s", uiTag);
        params.putString("install_type_s", String.valueOf(type));
        return params;
    }

    public static Bundle actionBundle(String action1, String action2) {
        Bundle params = new Bundle();
        params.putString("action_s", action1);
        params.putString("action_s", action2);
        return params;
    }

    /**
     * Counters are stored as typed values here: take as a long, the two counts as ints, and
     * canUpdated as 1 or 0 instead of a boolean.
     */
    public static Bundle endBundle(String type, int result, long take, int apkCount, boolean canUpdated, int fileCount) {
        Bundle params = new Bundle();
        params.putString("action_s", "end");
        params.putString("type_s", type);
        params.putString("result_code_s", String.valueOf(result));
        params.putLong("take_l", take);
        params.putInt("apk_count_l", apkCount);
        params.putInt("file_count_l", fileCount);
        params.putInt("can_updated_l", canUpdated ? 1 : 0);
        return params;
    }

    /**
     * The error form of the end event adds ref_url_s and reason_s, and stores code as a string
     * under result_code_s.
     */
    public static Bundle endErrorBundle(long from, String fromVersion, String fromSource, String url, int code, String reason) {
        Bundle params = new Bundle();
        params.putString("action_s", "end");
        params.putString("type_s", fromVersion);
        params.putString("from_source_s", fromSource);
        params.putString("id_s", String.valueOf(from));
        params.putString("ref_url_s", url);
        params.putString("result_code_s", String.valueOf(code));
        params.putString("reason_s", reason);
        return params;
    }

    /**
     * toDest is stored under download_location_s and text under package_name_s.
     */
    public static Bundle startBundle(long from, String fromVersion, String fromSource, String toDest, int versionCode, String text, String url) {
        Bundle params = new Bundle();
        params.putString("action_s", "start");
        params.putString("type_s", fromVersion);
        params.putString("from_source_s", fromSource);
        params.putString("id_s", String.valueOf(from));
        params.putString("ref_url_s", url);
        params.putString("download_location_s", toDest);
        params.putString("version_code_s", String.valueOf(versionCode));
        params.putString("package_name_s", text);
        return params;
    }

    /**
     * packageTag becomes the action_s value itself, both version codes are stored as longs, and
     * rom_vc_s comes from a helper called at build time rather than from a parameter.
     */
    public static Bundle versionBundle(String packageTag, String versionName, String from, long lastVersionCode, int version, String versionTag) {
        Bundle params = new Bundle();
        params.putString("action_s", packageTag);
        params.putString("default_apk_channel_s", versionName);
        params.putString("install_source_s", from);
        params.putLong("last_version_code_l", lastVersionCode);
        params.putLong("cur_version_code_l", version);
        params.putString("package_name_s", versionTag);
        params.putString("rom_vc_s", MiuiUtils.getMiuiVersion());
        return params;
    }
}
