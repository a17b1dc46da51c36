/*
 * Times one ad request and turns its lifecycle events into reports and optional listener
 * callbacks. initRequest stores adType and slotId, stamps startTime and derives requestId. Every
 * sending method then reads those four fields, computes elapsed milliseconds since startTime, maps
 * adType to a scene key, reads the OAID and hands everything to one of the BundleSender variants.
 * The notify methods and reportShowError only call the listener, and the static mask helpers null
 * out omitted arguments. Calling initRequest first matters: without it requestId, slotId and
 * adType stay null and elapsed time is measured from zero.
 */
package ralritro;

import com.bytedance.msdk.api.AdError;

import org.bun.mittmdid.help.MiitHelper;

/**
 * Times an ad request and reports its events.
 */
public final class AdEventTracker {

    // Ad lifecycle listener
    public NoOpCallbacks listener;

    // Start time and IDs used by reporting
    public String adType;
    public String slotId;
    /**
     * Null until initRequest runs, and set to null there whenever hashing throws.
     */
    public String requestId;
    public long startTime;

    public final NoOpCallbacks getListener() {
        return this.listener;
    }

    // Reports the result code "200"
    public final void reportAdSuccess() {
        // The listener gets onDestroy before elapsed time is measured, so any time spent in that
        // callback is counted in the report.
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onDestroy();
        }
        // Elapsed time since initRequest(); if initRequest() was never called startTime is 0, so this is the
        // full epoch time in milliseconds.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        String requestId = this.requestId;
        String slotId = this.slotId;
        // Every sending method makes this same call with the same fixed arguments, so all reports
        // from one tracker share the scene key derived from adType.
        String sceneKeyWithDefault = SceneNameMapper.mapSceneKeyWithDefault(this.adType, false, 2, null);
        // The OAID is fetched anew on each report rather than kept on the tracker.
        String oaid = MiitHelper.getOAID();
        // Always sends the fixed result code "200" with flag "0"; only the code string differs
        // from reportAdError, which sends the same event shape.
        BundleSender.sendWithDefaults(requestId, slotId, sceneKeyWithDefault, Long.valueOf(currentTimeMillis), "200", null, oaid, "0", null, null, 800, null);
    }

    /**
     * Listener-only: forwards to onRefresh and sends no report.
     */
    public final void notifyAdStart() {
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onRefresh();
        }
    }

    /**
     * Listener-only: forwards to onReset and sends no report.
     */
    public final void notifyAdPrepared() {
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onReset();
        }
    }

    /**
     * Passing null turns off every callback, since each call site checks the listener for null
     * first.
     */
    public final void setListener(NoOpCallbacks callbacks) {
        this.listener = callbacks;
    }

    // Passes null for each optional argument whose bit is set in mask
    public static void reportAdExposure$default(AdEventTracker self, boolean isExpo, String sourceType, String networkName, Integer count, String extraType, String extraId, String extraName, String value, String code, Integer type, int mask, Object marker) {
        // Bit 1 is never tested, so isExpo always passes through, and marker is ignored; for
        // example mask 6 nulls sourceType and networkName and keeps the rest.
        self.reportAdExposure(
                isExpo,
                (mask & 2) == 0 ? sourceType : null,
                (mask & 4) == 0 ? networkName : null,
                (mask & 8) == 0 ? count : null,
                (mask & 16) == 0 ? extraType : null,
                (mask & 32) == 0 ? extraId : null,
                (mask & 64) == 0 ? extraName : null,
                (mask & 128) == 0 ? value : null,
                (mask & 256) == 0 ? code : null,
                (mask & 512) == 0 ? type : null);
    }

    public final void reportAdExposure(boolean isExpo, String sourceType, String networkName, Integer count, String extraType, String extraId, String extraName, String value, String code, Integer type) {
        // No listener callback is made here; elapsed time is taken at entry.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        String requestId = this.requestId;
        String slotId = this.slotId;
        String sceneKeyWithDefault = SceneNameMapper.mapSceneKeyWithDefault(this.adType, false, 2, null);
        String oaid = MiitHelper.getOAID();
        // count goes through String.valueOf, so a null count is sent as the text "null". isExpo
        // becomes "1" or "0". value is parsed to a Double, or null when absent or unparsable. type
        // collapses to 1 for 1 or 2 and to 0 otherwise, including null, so type 3 sends 0.
        BundleSender.sendMediumAltWithDefaults(requestId, slotId, sceneKeyWithDefault, Long.valueOf(currentTimeMillis), code, networkName, String.valueOf(count), isExpo ? "1" : "0", null, oaid, value == null ? null : parseDoubleOrNull(value), Integer.valueOf((type != null && type.intValue() == 1) || (type != null && type.intValue() == 2) ? 1 : 0), 256, null);
    }

    // Passes null for each optional argument whose bit is set in mask
    public static void reportAdInteraction$default(AdEventTracker self, boolean isClick, String sourceType, String networkName, Integer count, String extraType, String extraId, String extraName, String value, String code, Integer type, int mask, Object marker) {
        // Same bit layout as reportAdExposure$default: bit 1 is ignored, bits 2 to 512 null the optional
        // arguments in order.
        self.reportAdInteraction(
                isClick,
                (mask & 2) == 0 ? sourceType : null,
                (mask & 4) == 0 ? networkName : null,
                (mask & 8) == 0 ? count : null,
                (mask & 16) == 0 ? extraType : null,
                (mask & 32) == 0 ? extraId : null,
                (mask & 64) == 0 ? extraName : null,
                (mask & 128) == 0 ? value : null,
                (mask & 256) == 0 ? code : null,
                (mask & 512) == 0 ? type : null);
    }

    public final void reportAdInteraction(boolean isClick, String sourceType, String networkName, Integer count, String extraType, String extraId, String extraName, String value, String code, Integer type) {
        // Elapsed time is captured before onStart runs, so the callback's own duration is not
        // counted.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onStart();
        }
        String requestId = this.requestId;
        String slotId = this.slotId;
        String sceneKeyWithDefault = SceneNameMapper.mapSceneKeyWithDefault(this.adType, false, 2, null);
        String oaid = MiitHelper.getOAID();
        // Unlike reportAdExposure, the three extra fields are forwarded. count, value and type get the same
        // conversions as in reportAdExposure.
        BundleSender.sendFullWithDefaults(requestId, slotId, sceneKeyWithDefault, Long.valueOf(currentTimeMillis), code, networkName, String.valueOf(count), isClick ? "1" : "0", null, oaid, extraType, extraId, extraName, value == null ? null : parseDoubleOrNull(value), Integer.valueOf((type != null && type.intValue() == 1) || (type != null && type.intValue() == 2) ? 1 : 0), 256, null);
    }

    // Starts timing and derives the request id from a random string and the start time
    public final void initRequest(String adType, String slotId) {
        this.slotId = slotId;
        this.adType = adType;
        // Read once and used both as the timing base for every later report and as part of the id
        // seed.
        this.startTime = System.currentTimeMillis();
        // A fresh random 10-character key per call makes ids for requests started in the same
        // millisecond differ.
        String key = RandomStrings.randomString(10);
        Long startTimeValue = this.startTime;
        String joined = ObjectUtils.join(key, startTimeValue);
        String md5 = null;
        try {
            md5 = Md5Util.md5(joined);
        } catch (Exception unused) {
        }
        // Any exception from hashing is swallowed and requestId becomes null; later reports still
        // go out with that null id.
        this.requestId = md5;
    }

    /**
     * Hands the raw value and code strings to onPair before any parsing, then sends the medium
     * report, which has no extra fields.
     */
    public final void reportRewardVerify(boolean isClick, String sourceType, String networkName, Integer count, String value, String code, Integer type) {
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onPair(value, code);
        }
        String requestId = this.requestId;
        String slotId = this.slotId;
        String sceneKeyWithDefault = SceneNameMapper.mapSceneKeyWithDefault(this.adType, false, 2, null);
        String oaid = MiitHelper.getOAID();
        BundleSender.sendMediumWithDefaults(requestId, slotId, sceneKeyWithDefault, Long.valueOf(currentTimeMillis), code, networkName, String.valueOf(count), isClick ? "1" : "0", null, oaid, value == null ? null : parseDoubleOrNull(value), Integer.valueOf((type != null && type.intValue() == 1) || (type != null && type.intValue() == 2) ? 1 : 0), 256, null);
    }

    /**
     * adError must be non-null, since its code field is read without a check.
     */
    public final void reportAdError(AdError adError) {
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            // The listener is notified before the elapsed time is measured, the reverse of the
            // order in reportAdInteraction.
            callbacks.onCreate();
        }
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        String requestId = this.requestId;
        String slotId = this.slotId;
        String sceneKeyWithDefault = SceneNameMapper.mapSceneKeyWithDefault(this.adType, false, 2, null);
        String oaid = MiitHelper.getOAID();
        BundleSender.sendWithDefaults(requestId, slotId, sceneKeyWithDefault, Long.valueOf(currentTimeMillis), String.valueOf(adError.code), null, oaid, "0", null, null, 800, null);
    }

    /**
     * Notifies onFailed only; no report is sent for a show error.
     */
    public final void reportShowError(AdError adError) {
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onFailed();
        }
    }

    /**
     * Same conversions and BundleSender variant as reportRewardVerify; only the listener callback
     * differs, onStop here.
     */
    public final void reportVideoSkipped(boolean isClick, String sourceType, String networkName, Integer count, String value, String code, Integer type) {
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onStop();
        }
        String requestId = this.requestId;
        String slotId = this.slotId;
        String sceneKeyWithDefault = SceneNameMapper.mapSceneKeyWithDefault(this.adType, false, 2, null);
        String oaid = MiitHelper.getOAID();
        BundleSender.sendMediumWithDefaults(requestId, slotId, sceneKeyWithDefault, Long.valueOf(currentTimeMillis), code, networkName, String.valueOf(count), isClick ? "1" : "0", null, oaid, value == null ? null : parseDoubleOrNull(value), Integer.valueOf((type != null && type.intValue() == 1) || (type != null && type.intValue() == 2) ? 1 : 0), 256, null);
    }

    /**
     * Listener-only: forwards to onClear.
     */
    public final void notifyClear() {
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onClear();
        }
    }

    // Passes null for each optional argument whose bit is set in mask
    public static void reportClick(AdEventTracker self, boolean isClick, String sourceType, String networkName, Integer count, String extraType, String extraId, String extraName, String value, String code, Integer type, int mask, Object marker) {
        // Same bit layout as reportAdExposure$default: bit 1 is ignored, bits 2 to 512 null the optional
        // arguments in order.
        self.reportAdClick(
                isClick,
                (mask & 2) == 0 ? sourceType : null,
                (mask & 4) == 0 ? networkName : null,
                (mask & 8) == 0 ? count : null,
                (mask & 16) == 0 ? extraType : null,
                (mask & 32) == 0 ? extraId : null,
                (mask & 64) == 0 ? extraName : null,
                (mask & 128) == 0 ? value : null,
                (mask & 256) == 0 ? code : null,
                (mask & 512) == 0 ? type : null);
    }

    /**
     * Notifies onFinish after timing, then sends the extended variant, which also carries
     * extraType, extraId and extraName.
     */
    public final void reportAdClick(boolean isClick, String sourceType, String networkName, Integer count, String extraType, String extraId, String extraName, String value, String code, Integer type) {
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        NoOpCallbacks callbacks = this.listener;
        if (callbacks != null) {
            callbacks.onFinish();
        }
        String requestId = this.requestId;
        String slotId = this.slotId;
        String sceneKeyWithDefault = SceneNameMapper.mapSceneKeyWithDefault(this.adType, false, 2, null);
        String oaid = MiitHelper.getOAID();
        BundleSender.sendExtendedWithDefaults(requestId, slotId, sceneKeyWithDefault, Long.valueOf(currentTimeMillis), code, networkName, String.valueOf(count), isClick ? "1" : "0", null, oaid, extraType, extraId, extraName, value == null ? null : parseDoubleOrNull(value), Integer.valueOf((type != null && type.intValue() == 1) || (type != null && type.intValue() == 2) ? 1 : 0), 256, null);
    }

    /**
     * Double.parseDouble trims surrounding whitespace, so " 2.5 " gives 2.5. Text like "abc"
     * throws and yields null, as would a null argument, though callers check for null first.
     */
    public final Double parseDoubleOrNull(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Exception unused) {
            return null;
        }
    }
}
