package ralritro;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tool list of the deep clean page: which tool rows exist (ruleType), in which order (ruleId)
 * and whether they are shown (sortOrder 1), read from a JSON asset (an array of objects with
 * "id", "type", "order" and "desc").
 */
public class AppConfigManager {
    public static final String DEFAULT_CONFIG = "deep_clean_item_config.json";

    public static class RuleItem {
        public int ruleId;
        public int ruleType;
        public int typeId;
        public int sortOrder;
        public String description;
    }

    public static AppConfigManager instance;

    public final Map<Integer, RuleItem> rules = new LinkedHashMap<>();

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    public synchronized Map<Integer, RuleItem> getRules() {
        return new LinkedHashMap<>(rules);
    }

    /** Reloads the shared rules from the bundled config. */
    public void refresh() {
        Map<Integer, RuleItem> loaded = new LinkedHashMap<>();
        loadRules(DEFAULT_CONFIG, loaded, true);
        synchronized (this) {
            rules.clear();
            rules.putAll(loaded);
        }
    }

    /**
     * Reads the rules of the named config into the map, keyed by id; fromAsset reads it from the
     * app's assets, else from a file of that path. A missing or broken config adds nothing.
     */
    public void loadRules(String name, Map<Integer, RuleItem> out, boolean fromAsset) {
        if (TextUtils.isEmpty(name) || out == null) {
            return;
        }
        Context context = AppFacade.getContext();
        try {
            InputStream in = fromAsset ? context.getAssets().open(name) : new java.io.FileInputStream(name);
            String text = FileUtils9.readStream(in);
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                RuleItem item = new RuleItem();
                item.ruleId = obj.getInt("id");
                item.ruleType = obj.getInt("type");
                item.typeId = item.ruleType;
                item.sortOrder = obj.optInt("order", 1);
                item.description = obj.optString("desc", "");
                out.put(item.ruleId, item);
            }
        } catch (Exception e) {
        }
    }
}
