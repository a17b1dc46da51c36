/*
 * Holds one process-wide session, reached through a static holder: a Bundle of named values plus a
 * separate string map. Each typed getter and setter pair builds the same key through StringFog, so
 * a value written by one is read back by the other, while putString, getString and removeKey work
 * on any caller-given key in the same Bundle. clear empties both containers in place, whereas
 * refresh replaces them.
 */
package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.Map;

public class SessionStore {

    public Bundle bundle = new Bundle();
    public Map<String, String> params;

    public static SessionStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean isEnabled() {
        // Returns false when the flag was never stored, since Bundle.getBoolean defaults to false.
        return bundle.getBoolean(StringFog.brteqbvgw("XxBmX1RHPBBFBks="));
    }

    public void clear() {
        if (bundle != null) {
            bundle.clear();
        }
        // params is null until setParams runs, and again after refresh.
        if (params != null) {
            params.clear();
        }
    }

    /* A login finished: the next one starts from a fresh session (the caller's params map stays as it is). */
    public void refresh() {
        bundle = new Bundle();
        params = null;
    }

    public String getToken() {
        return bundle.getString(StringFog.brteqbvgw("VQ9QVF9EPAZTEQ=="));
    }

    public String getUserName() {
        return bundle.getString(StringFog.brteqbvgw("RQZLR1RCPAZTEQ=="));
    }

    public int[] getCounters() {
        // Returns null if setCounters was never called.
        return bundle.getIntArray(StringFog.brteqbvgw("RhFWV1hcBjpFAFZBVEM="));
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setToken(String token) {
        bundle.putString(StringFog.brteqbvgw("VQ9QVF9EPAZTEQ=="), token);
    }

    public void removeKey(String key) {
        this.bundle.remove(key);
    }

    public void setUserName(String userName) {
        bundle.putString(StringFog.brteqbvgw("RQZLR1RCPAZTEQ=="), userName);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    public void setCounters(int[] counters) {
        bundle.putIntArray(StringFog.brteqbvgw("RhFWV1hcBjpFAFZBVEM="), counters);
    }

    /**
     * Keeps the caller's map itself rather than a copy, so a later clear() empties that same map.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public void setEnabled(boolean enable) {
        bundle.putBoolean(StringFog.brteqbvgw("XxBmX1RHPBBFBks="), enable);
    }

    public static class InstanceHolder {
        /**
         * Created once, when the holder class is first initialized.
         */
        public static SessionStore instance = new SessionStore();

        public static SessionStore getInstance() {
            return instance;
        }
    }
}
