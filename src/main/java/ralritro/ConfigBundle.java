/*
 * Bundles three records into one holder: fixed device facts, one app's details, and a small set of
 * mutable on/off and priority settings. The two nested records set every field once in their
 * constructors. ConfigBundle keeps references to the records it is given, and its own fields stay
 * public and reassignable.
 */
package ralritro;

import android.content.Context;

import java.util.List;

public class ConfigBundle {
    public DeviceRecord deviceRecord;
    public AppRecord appRecord;
    public ToggleSettings toggleSettings;

    public ConfigBundle(DeviceRecord deviceRecord, AppRecord appRecord, ToggleSettings toggleSettings) {
        this.deviceRecord = deviceRecord;
        this.appRecord = appRecord;
        this.toggleSettings = toggleSettings;
    }

    /**
     * All fields are final, so a record cannot change once built. cpuCores and screenDensity are
     * bytes and can only hold -128 to 127.
     */
    public static class DeviceRecord {
        public final byte cpuCores;
        public final byte screenDensity;
        public final boolean rooted;
        public final String model;
        public final String brand;
        public final String hardware;
        public final String androidId;
        public final String serial;
        /**
         * A short holds at most 32767.
         */
        public final short ramGb;
        public final int storageMb;
        public final int screenWidth;
        public final boolean debuggable;
        public final boolean secured;

        public DeviceRecord(Context context, String model, String brand, boolean rooted,
                            byte cpuCores, byte screenDensity, String hardware, String androidId,
                            String serial, long maxMemory, short ramGb, int storageMb,
                            int screenWidth, int screenDensity2, String totalRam,
                            boolean debuggable, boolean secured, long screenWidth2,
                            String abi, String osVersion) {
            this.model = model;
            this.brand = brand;
            this.rooted = rooted;
            this.cpuCores = cpuCores;
            this.screenDensity = screenDensity;
            this.hardware = hardware;
            this.serial = serial;
            this.androidId = androidId;
            this.ramGb = ramGb;
            this.storageMb = storageMb;
            this.screenWidth = screenWidth;
            this.debuggable = debuggable;
            this.secured = secured;
            // Building a record also calls the cached SIM operator lookup as a side effect.
            OperatorInfo.getCachedSimOperator();
        }
    }

    /**
     * Final fields fix which objects the record points to. permissions keeps the caller's list
     * reference, though, so later changes to that list are still visible here.
     */
    public static class AppRecord {
        public final String path;
        public final short rank;
        public final String iconUrl;
        public final long size;
        public final String signature;
        public final String checksum;
        public final long installTime;
        public final int versionCode;
        public final String appName;
        public final String packageName;
        public final List<String> permissions;
        public final String category;
        public final String alias;

        public AppRecord(String packageName, String appName, String displayName,
                         String versionName, int versionCode, String iconUrl,
                         String category, String alias, long installTime, long size,
                         short rank, List<String> permissions, String signature,
                         String checksum, String path) {
            this.packageName = packageName;
            this.appName = appName;
            this.versionCode = versionCode;
            this.iconUrl = iconUrl;
            this.category = category;
            this.alias = alias;
            this.installTime = installTime;
            this.size = size;
            this.rank = rank;
            this.permissions = permissions;
            this.signature = signature;
            this.checksum = checksum;
            this.path = path;
        }
    }

    /**
     * Unlike the other two records, these fields can be changed after construction.
     */
    public static class ToggleSettings {
        public boolean enabled;
        public boolean vibrate;
        public int priority;

        public ToggleSettings(String channelId, boolean enabled, boolean vibrate, int priority) {
            this.enabled = enabled;
            this.vibrate = vibrate;
            this.priority = priority;
        }
    }
}
