/*
 * Builds Android Bundle event payloads and passes each one to SecurityLogger.logSecurityEvent
 * under a fixed numeric event code. The result, position and touch reporters share one code and
 * fill their string fields through putIfNotEmpty. The transfer and cache reporters each use their
 * own code, write every field directly and encode booleans as the strings "1" and "0".
 */
package ralritro;

import android.os.Bundle;
import android.text.TextUtils;

public class Analytics5 {
  public static boolean enabled;

  /**
   * Only the key is tested, not the value, so a null or empty value is still stored. Every caller
   * here passes a non-empty literal key, so each value is written.
   */
  public static void putIfNotEmpty(Bundle bundle, String key, String value) {
    if (!TextUtils.isEmpty(key)) {
      bundle.putString(key, value);
    }
  }

  public static void reportResult(String id, String name, String action, String result) {
    Bundle bundle = new Bundle();
    putIfNotEmpty(bundle, "name_s", id);
    putIfNotEmpty(bundle, "action_s", name);
    putIfNotEmpty(bundle, "container_s", action);
    putIfNotEmpty(bundle, "result_code_s", result);
    SecurityLogger.logSecurityEvent(67244405, bundle);
  }

  public static void reportPositionFromSource(String id, String action, String source, long x) {
    Bundle params = new Bundle();
    putIfNotEmpty(params, "name_s", id);
    putIfNotEmpty(params, "from_source_s", source);
    putIfNotEmpty(params, "action_s", action);
    params.putLong("to_position_x_l", x);
    SecurityLogger.logSecurityEvent(67244405, params);
  }

  public static void reportPosition(String id, String action, long x) {
    // Positions of 90000 or more are dropped without logging: x = 89999 is sent, while x = 90000
    // is not.
    if (x < 90000L) {
      Bundle params = new Bundle();
      putIfNotEmpty(params, "name_s", id);
      putIfNotEmpty(params, "action_s", action);
      params.putLong("to_position_x_l", x);
      SecurityLogger.logSecurityEvent(67244405, params);
    }
  }

  public static void reportTouchPosition(String id, String action, long x, long y, long from) {
    // The same 90000 cutoff applies to x only; y and from are logged whatever their size.
    if (x < 90000L) {
      Bundle params = new Bundle();
      putIfNotEmpty(params, "name_s", id);
      putIfNotEmpty(params, "action_s", action);
      params.putLong("to_position_x_l", x);
      params.putLong("to_position_y_l", y);
      params.putLong("from_position_x_l", from);
      SecurityLogger.logSecurityEvent(67244405, params);
    }
  }

  public static void reportTransfer(String target, String status, long take, boolean cache, boolean photo, boolean voice, boolean audio, boolean video, boolean doc) {
    Bundle bundle = new Bundle();
    bundle.putString("target_s", target);
    bundle.putString("status_s", status);
    bundle.putLong("take_l", take);
    // Flags are sent as the strings "1" or "0" rather than as booleans, so cache = true yields
    // cache_s = "1".
    bundle.putString("cache_s", cache ? "1" : "0");
    bundle.putString("photo_s", photo ? "1" : "0");
    bundle.putString("voice_s", voice ? "1" : "0");
    bundle.putString("audio_s", audio ? "1" : "0");
    bundle.putString("video_s", video ? "1" : "0");
    bundle.putString("doc_s", doc ? "1" : "0");
    SecurityLogger.logSecurityEvent(67242869, bundle);
  }

  public static void reportCacheStatus(String status, long take, boolean validStatus, String cacheType, long cacheSize) {
    Bundle bundle = new Bundle();
    bundle.putString("status_s", status);
    bundle.putLong("take_l", take);
    bundle.putString("valid_s", validStatus ? "1" : "0");
    bundle.putString("cache_type_s", cacheType);
    bundle.putLong("cache_size_l", cacheSize);
    SecurityLogger.logSecurityEvent(67242101,  bundle);
  }
}
