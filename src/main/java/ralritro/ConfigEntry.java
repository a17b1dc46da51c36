package ralritro;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigEntry {
    
    // Title, subtitle and description are parsed but not stored.
    public void setTitle(String title) {
    }

    
    public void setSubtitle(String subtitle) {
    }

    
    public void setDescription(String description) {
    }

    public int level;
    
    public int getLevel() {
        return level;
    }

    
    public void setLevel(int level) {
        this.level = level;
    }

    public static ConfigEntry fromJson(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String title =  (String) jsonObject.opt(StringFog.brteqbvgw(""));
            String subtitle =  (String) jsonObject.opt(StringFog.brteqbvgw(""));
            int level = jsonObject.optInt(StringFog.brteqbvgw(""));
            String description = (String) jsonObject.opt(StringFog.brteqbvgw(""));


            ConfigEntry entry = new ConfigEntry();
            entry.setTitle(title);
            entry.setSubtitle(subtitle);
            entry.setDescription(description);
            entry.setLevel(level);

            return entry;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
