package ralritro;

import android.text.TextUtils;

import com.miletix.guard.StringFog;

import org.json.JSONObject;

/** Reads a push record's category (JSON) into its action code and item id; null when it is not JSON. */
public final class WifiProfileParser {
    private WifiProfileParser() {
    }

    public static BookInfo parse(String category) {
        if (TextUtils.isEmpty(category)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(category);
            return new BookInfo(json.optInt(StringFog.decode("")), json.optString(StringFog.decode("")));
        } catch (Exception e) {
            return null;
        }
    }
}
