/*
 * Turns a notification key into one analytics event naming a feature (event), a fixed parent of
 * "Notification" and, for most keys, a screen (page). reportKey fills the three values from a
 * switch on the key, then passes them, the raw key and the scene name "NotificationScene" to
 * Analytics.logEvent in a single call. It holds no state, so calls can come in any order.
 */
package ralritro;

public class NotifyKeyReporter {

    /**
     * Logs exactly one event per call, whether or not the key is known; the key itself is always
     * the last argument, so the raw key is kept even when the mapped values are null.
     */
    public static void reportKey(String key) {
        // Start values for a key that no case matches: event and page stay null, parent stays
        // "Notification", and the event is still logged with those values.
        String event = null;
        String parent = "Notification";
        String page = null;
        // A switch on a String calls key.hashCode(), so a null key throws NullPointerException
        // here and nothing is logged.
        switch (key) {
            case "key_dangerous_anti_virus":
                event = "Anti Virus";
                // Each case sets parent to "Notification" again; that is the same as its start
                // value, so the result does not change.
                parent = "Notification";
                page = "Xrisks";
                break;
            case "key_dangerous_clip_board":
                event = "Anti Virus";
                parent = "Notification";
                page = "ClipboardHistory";
                break;
            case "key_not_anti_virus":
                event = "Anti Virus";
                parent = "Notification";
                page = "NeverScan";
                break;
            case "key_not_rubbish":
                event = "Junk Files";
                parent = "Notification";
                page = "NeverJunkFile";
                break;
            case "key_nday_anti_virus":
                event = "Anti Virus";
                parent = "Notification";
                page = "TooDayNoScan";
                break;
            case "key_nday_rubbish":
                event = "Junk Files";
                parent = "Notification";
                page = "XDayNoJunkFile";
                break;
            case "key_nsize_rubbish":
                event = "Junk Files";
                parent = "Notification";
                page = "XXXMBNeedClean";
                break;
            case "key_more_80_percent_space":
                event = "Junk Files";
                parent = "Notification";
                page = "StorageUpToHigh";
                break;
            case "key_battery_20_percent":
                event = "Power Saver";
                parent = "Notification";
                page = "NoPower";
                break;
            case "key_notify_msg_guide":
                event = "Notification Cleaner";
                parent = "Notification";
                page = "NeverUse";
                break;
            case "key_privacy_msg":
                event = "Message Security";
                parent = "Notification";
                page = "NeverUse";
                break;
            case "key_update_anti_virus_data":
                event = "Anti Virus";
                parent = "Notification";
                page = "DatabaseUpdate";
                break;
            // The two WiFi keys set no page, so they log with page null, the same as an unknown
            // key but with an event name.
            case "key_wifi_exception":
                event = "RiskyWiFi";
                parent = "Notification";
                break;
            case "key_wifi_strange":
                event = "UnknownWiFi";
                parent = "Notification";
                break;
            case "key_napp_phone_slow":
                event = "Memory Boost";
                parent = "Notification";
                page = "PhoneSlowly";
                break;
            case "key_freeze_app":
                event = "Power Saver";
                parent = "Notification";
                page = "FrozenApp";
                break;
            case "key_napp_consume_battery":
                event = "Power Saver";
                parent = "Notification";
                page = "AppConsumptionPower";
                break;
            // For this key and for the safety-check and history keys below, event and page carry
            // the same string.
            case "key_new_anti_virus_data":
                event = "NewVirusDatabaseClick";
                parent = "Notification";
                page = "NewVirusDatabaseClick";
                break;
            case "key_rt_cpu_cooler":
                event = "Cpu Cooler";
                parent = "Notification";
                page = "OverHeat";
                break;
            case "key_rt_mem_speed":
                event = "Memory Boost";
                parent = "Notification";
                page = "UsageHighXXRAM";
                break;
            case "key_rt_mem_speed_no_value":
                event = "Memory Boost";
                parent = "Notification";
                page = "UsageHigh";
                break;
            case "key_rt_av_safe_check":
                event = "SafetyInspectionPageShow";
                parent = "Notification";
                page = "SafetyInspectionPageShow";
                break;
            case "key_app_noti_history":
                event = "NotifyHistory";
                parent = "Notification";
                page = "NotifyHistory";
                break;
        }
        // The scene name is a constant. An example: "key_nday_rubbish" logs ("NotificationScene",
        // "Junk Files", "Notification", "XDayNoJunkFile", "key_nday_rubbish").
        Analytics.logEvent("NotificationScene", event, parent, page, key);
    }
}
