package ralritro;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class LocalizedTextMap {

    public Map<String, String> translations = new HashMap<>();

    public LocalizedTextMap() {
        this.translations = new HashMap<>();
    }

    public void putTranslation(String locale, String text) {
        if (AntivirusUtils.isEmpty((CharSequence) text)) return;
        String key = TextUtils.isEmpty(locale) || "zh".equalsIgnoreCase(locale)
                ? "zh_cn"
                : locale;
        translations.put(key, text);
    }

    public String getDefaultText() {
        if (translations.isEmpty()) {
            return "";
        }
        String result = translations.get("zh_cn");
        return result != null ? result : translations.values().iterator().next();
    }
}
