/*
 * Holds a key and an optional enabled flag. A null flag means unset: hasEnabled reports it, and
 * getEnabled reads it as false.
 */
package ralritro;

import android.text.TextUtils;

public class ConfigEntry3 {
    public Boolean enabled;
    public String key;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean hasEnabled() {
        return this.enabled != null;
    }

    public boolean matchesKey(String key) {
        // A null or empty argument never matches, even when the stored key is also null.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return TextUtils.equals(this.key, key);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean getEnabled() {
        return this.enabled != null ? this.enabled : false;
    }
}
