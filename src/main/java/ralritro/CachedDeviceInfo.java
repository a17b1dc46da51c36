/*
 * Supplies a device identifier string and a key decoded from Base64, both cached for up to 15
 * seconds. getDeviceId and getCachedKey each check the age of cachedAt and call refreshCache when
 * the cached value is stale or empty, or when the clock has moved backwards. refreshCache first
 * tries a FlatBuffers table read from an asset, then falls back to values from the startup
 * configuration. The three cache fields are shared, unsynchronized state, and all three are
 * reassigned together at the end of each refresh.
 */
package ralritro;

import android.text.TextUtils;
import android.util.Base64;

import com.miletix.guard.StringFog;

import java.nio.ByteBuffer;

public class CachedDeviceInfo {
    public static final String cacheFileName = ByteCodec2.swapNibblesToString(new byte[] {});
    public static final String debugPrefix = ByteCodec2.swapNibblesToString(new byte[] {});
    public static final String normalPrefix = ByteCodec2.swapNibblesToString(new byte[] {});

    public long cachedAt = 0;
    public String cachedId = null;
    public byte[] cachedKey = null;

    public String getDeviceId() {
        long now = System.currentTimeMillis();
        // A negative delta (clock set back) counts as stale. Example: cachedAt 10000 and now 26000
        // give a delta of 16000, which is above 15000, so the cache is refreshed.
        long delta = now - cachedAt;
        // cached values are reused for at most 15 seconds
        String value = delta >= 0 && delta <= 15 * 1000 ? cachedId : "";
        if (TextUtils.isEmpty(value)) {
            refreshCache();
            value = cachedId;
        }
        return value;
    }

    public byte[] getCachedKey() {
        long now = System.currentTimeMillis();
        long delta = now - cachedAt;
        // Uses the same 15-second window as getDeviceId, and a null cached key also forces a
        // refresh.
        byte[] key = delta >= 0 && delta <= 15 * 1000 ? cachedKey : null;
        if (key == null) {
            refreshCache();
            key = cachedKey;
        }
        return key;
    }

    public final void refreshCache() {
        AdInfoTable cacheTable = null;
        String cachedTitle = null;
        String cachedUrl = null;

        ByteBuffer buffer =
                AssetLoader.readAssetBuffer(AppFacade.getContext(), cacheFileName);
        // A missing buffer or table leaves both title and URL null, so both fall back to the
        // settings below.
        if (buffer != null) {
            cacheTable = AdInfoTable.fromBuffer(buffer);
        }
        if (cacheTable != null) {
            cachedTitle = cacheTable.getTitle();
            cachedUrl = cacheTable.getUrl();
        }

        AppSettings settings = StartupManager.getInstance().getConfig();
        String id = "";
        // The fallback id is the session id followed by the token; without a session id, the token
        // follows a prefix chosen by AppFacade.isProxy().
        if (TextUtils.isEmpty(cachedTitle)) {
            String sessionId = settings.getSessionId();
            if (!TextUtils.isEmpty(sessionId)) {
                id = sessionId + settings.getToken();
            } else {
                String prefix = AppFacade.isProxy() ? debugPrefix : normalPrefix;
                id = prefix + settings.getToken();
            }
            cachedTitle = id;
        }
        if (TextUtils.isEmpty(cachedUrl)) {
            cachedUrl = settings.getUserId();
            if (TextUtils.isEmpty(cachedUrl)) {
                cachedUrl = StringFog.decode("");
            }
        }
        cachedId = cachedTitle;
        // Base64.decode throws IllegalArgumentException on malformed input, in which case cachedAt
        // is not updated.
        cachedKey = Base64.decode(cachedUrl, Base64.NO_WRAP);
        cachedAt = System.currentTimeMillis();
    }
}
