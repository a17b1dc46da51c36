package ralritro;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件日志工具类
 */
public class EventLogger2 {
    
    // 事件标签常量
    public static final String TAG_RECORDED = StringFog.brteqbvgw("");
    public static final String TAG_TRACKED = StringFog.brteqbvgw("");
    public static final String TAG_VIEWED = StringFog.brteqbvgw("");
    public static final String TAG_CLICKED = StringFog.brteqbvgw("");
    public static final String TAG_SHOWN = StringFog.brteqbvgw("");
    public static final String TAG_SENT = StringFog.brteqbvgw("");
    public static final String TAG_OPENED = StringFog.brteqbvgw("");
    public static final String TAG_SUBMITTED = StringFog.brteqbvgw("");
    public static final String TAG_DISMISSED = StringFog.brteqbvgw("");
    public static final String TAG_CANCELLED = StringFog.brteqbvgw("");
    public static final String TAG_STARTED = StringFog.brteqbvgw("");
    
    // 已记录事件的键
    public static Map<String, Boolean> recordedKeys;

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        recordedKeys = new HashMap<>();
    }
    
    public static AnalyticsEvents.EventBuilder cancelEvent(String message, String stack) {
        AnalyticsEvents.CrashBuilder builder = AnalyticsEvents.newCrashBuilder();
        builder.withTag(TAG_CANCELLED);
        builder.withMessage(message);
        builder.withStack(stack);
        return (AnalyticsEvents.EventBuilder) builder;
    }
    
    public static AnalyticsEvents.EventBuilder trackEvent(String message, String detail) {
        AnalyticsEvents.ShareBuilder builder = AnalyticsEvents.newShareBuilder();
        builder.withTag(TAG_TRACKED);
        builder.withMessage(message);
        builder.withDetail(detail);
        return (AnalyticsEvents.EventBuilder) builder;
    }
    
    public static AnalyticsEvents.EventBuilder sendEvent(String message, String detail) {
        AnalyticsEvents.SessionBuilder builder = AnalyticsEvents.newSessionBuilder();
        builder.withTag(TAG_SENT);
        builder.withMessage(message);
        builder.withDetail(detail);
        return (AnalyticsEvents.EventBuilder) builder;
    }
    
    public static AnalyticsEvents.EventBuilder clickEvent(String message, String detail) {
        AnalyticsEvents.ShareBuilder builder = AnalyticsEvents.newShareBuilder();
        builder.withTag(TAG_CLICKED);
        builder.withMessage(message);
        builder.withDetail(detail);
        return (AnalyticsEvents.EventBuilder) builder;
    }
    
    public static AnalyticsEvents.EventBuilder openEvent(String message, String detail) {
        AnalyticsEvents.SessionBuilder builder = AnalyticsEvents.newSessionBuilder();
        builder.withTag(TAG_OPENED);
        builder.withMessage(message);
        builder.withDetail(detail);
        return (AnalyticsEvents.EventBuilder) builder;
    }
    
    public static AnalyticsEvents.EventBuilder viewEvent(String message, String detail) {
        AnalyticsEvents.ShareBuilder builder = AnalyticsEvents.newShareBuilder();
        builder.withTag(TAG_VIEWED);
        builder.withMessage(message);
        builder.withDetail(detail);
        return (AnalyticsEvents.EventBuilder) builder;
    }
    
    /**
     * 创建事件并标记为已记录
     */
    public static AnalyticsEvents.EventBuilder recordEvent(String message, String detail) {
        markRecorded(message, detail);
        AnalyticsEvents.SessionBuilder builder = AnalyticsEvents.newSessionBuilder();
        builder.withTag(TAG_RECORDED);
        builder.withMessage(message);
        builder.withDetail(detail);
        return (AnalyticsEvents.EventBuilder) builder;
    }
    
    /**
     * 标记事件已记录
     */
    public static void markRecorded(String message, String detail) {
        String key = message + StringFog.brteqbvgw("") + detail;
        recordedKeys.put(key, true);
    }
    
    public static AnalyticsEvents.EventBuilder startEvent(String message, String detail) {
        AnalyticsEvents.SessionBuilder builder = AnalyticsEvents.newSessionBuilder();
        builder.withTag(TAG_STARTED);
        builder.withMessage(message);
        builder.withDetail(detail);
        return (AnalyticsEvents.EventBuilder) builder;
    }

    public static AnalyticsEvents.EventBuilder dismissEvent(String message, String detail) {
        AnalyticsEvents.SessionBuilder builder = AnalyticsEvents.newSessionBuilder();
        builder.withTag(TAG_DISMISSED);
        builder.withMessage(message);
        builder.withDetail(detail);
        return (AnalyticsEvents.EventBuilder) builder;
    }
    
    /**
     * 检查事件是否已记录
     */
    public static boolean isRecorded(String message, String detail) {
        String key = message + StringFog.brteqbvgw("") + detail;
        if (recordedKeys.containsKey(key)) {
            return recordedKeys.get(key);
        }
        return false;
    }
    
    public static AnalyticsEvents.EventBuilder showEvent(String message, String stack) {
        AnalyticsEvents.CrashBuilder builder = AnalyticsEvents.newCrashBuilder();
        builder.withTag(TAG_SHOWN);
        builder.withMessage(message);
        builder.withStack(stack);
        return (AnalyticsEvents.EventBuilder) builder;
    }
    
    public static AnalyticsEvents.EventBuilder submitEvent(String message, String stack) {
        AnalyticsEvents.CrashBuilder builder = AnalyticsEvents.newCrashBuilder();
        builder.withTag(TAG_SUBMITTED);
        builder.withMessage(message);
        builder.withStack(stack);
        return (AnalyticsEvents.EventBuilder) builder;
    }
}
