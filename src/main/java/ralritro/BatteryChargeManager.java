package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class BatteryChargeManager {


    public static BatteryChargeManager instance = null;
    public Context context = null;
    public BatteryChargeReceiver receiver = null;

    public static BatteryChargeManager getInstance() {
        if (instance == null) {
            instance = new BatteryChargeManager();
        }

        return instance;
    }

    public static boolean isChargeRecordable(Context ctx, long duration) {
        return canRecordCharge(ctx, duration);
    }

    public void startMonitoring(Context ctx) {
        context = ctx;

        // Make sure last charge is over
        ChargeRecord lastRecord = ChargeRecord.getRecord(ctx, "ongoing");
        if (lastRecord != null) {
            return;
        }

        if (receiver != null) {
            receiver.unregister();
        }

        receiver = new BatteryChargeReceiver(ctx);
        receiver.register();
        ChargeRecord.startCharge(ctx);
    }

    /**
     * Ends the current charge cycle. The finished record is marked as shown when the charge
     * is recordable and no call is ringing or off hook.
     *
     * @param ctx Context
     */
    public void finishCharging(Context ctx) {
        // Clean up resources
        if (receiver != null) {
            receiver.unregister();
            receiver = null;
        }

        boolean finishcharge = ChargeRecord.finishCharge(ctx);
        if (!finishcharge) {
            return;
        }

        BatteryInfo2 info = UsageStatsHelper2.buildUsageInfo(ctx);
        StringBuilder debugInfo = new StringBuilder();
        boolean sss = checkRecordable(ctx, info.chargeTime, debugInfo);
        if (!sss) {
            return;
        }

        boolean isInscreen = CallStateMonitor.getInstance(context).isRinging();
        if (!isInscreen) {
            isInscreen = CallStateMonitor.getInstance(context).isOffhook();
        }

        if (isInscreen) {
            return;
        }
        ChargeRecord.markShowed(ctx);
    }

    public static boolean canRecordCharge(Context ctx, long duration) {
        return checkRecordable(ctx, duration, null);
    }

    public static boolean checkRecordable(Context ctx, long duration,
            StringBuilder debugInfo) {
        if (duration < UsageStatsHelper2.getCacheInterval()) {

            {
                if (debugInfo != null) {
                    debugInfo.append(
                            "ChargeTime: " + duration + "/" + UsageStatsHelper2.getCacheInterval());

                }

                return false;
            }
        }

        if (!UsageStatsHelper2.isUsageEnabled(ctx)) {

            {
                if (debugInfo != null) {
                    debugInfo.append("ChargeSwitch: " + UsageStatsHelper2.isUsageEnabled(ctx));

                }

                return false;
            }
        }

        return true;
    }


    /**
     * The BroadcastReceiver that receives battery status and screen-on updates.
     */
    public static class BatteryChargeReceiver extends
            BroadcastReceiver {

        public Context context = null;

        public boolean registered = false;

        public BatteryChargeReceiver(Context ctx) {
            context = ctx;
        }

        public void register() {
            if (registered) {
                return;
            }

            try {
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                intentFilter.addAction(Intent.ACTION_SCREEN_ON);
                context.registerReceiver(this, intentFilter);
                registered = true;
            } catch (Exception e) {
            }
        }

        public void unregister() {
            if (!registered) {
                return;
            }

            try {
                context.unregisterReceiver(this);
                registered = false;
            } catch (Exception e) {
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // Parse battery intent
                int level = intent.getIntExtra("level", -1);
                int scale = intent.getIntExtra("scale", -1);
                int percent = -1;
                percent = (int) (((float) level / (float) scale) * 100.0f);

                boolean full = (percent == 100);
                int status = intent.getIntExtra("status", -1);
                if (status > 0) {
                    full = full || (status == BatteryManager.BATTERY_STATUS_FULL);
                }

                ChargeRecord cr = null;
                if (full) {
                    cr = ChargeRecord.getRecord(context, "ongoing");
                    if (cr != null) {
                        if (cr.batteryFullTime <= 0) {
                            cr.batteryFullTime = SystemClock.elapsedRealtime();
                        }
                    }

                }

                int health = intent.getIntExtra("health", -1);
                if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT
                        || health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                    if (cr != null) {
                        cr.batteryHealth = health;
                    }
                }

                if (cr != null) {
                    cr.temperature = intent.getIntExtra("temperature", -1);
                    if (percent < 97) {
                        int diff = percent - cr.batteryLevelBeforeCharge;
                        long deltaTime = SystemClock.elapsedRealtime() - cr.chargeStartTime;
                        if (deltaTime > 60 * 1000) {
                            cr.speed = diff/(deltaTime /(60 * 1000f));
                        }
                    }
                }

            } else if (Intent.ACTION_SCREEN_ON.equals(
                    intent.getAction())) {

                ChargeRecord cr = ChargeRecord.getRecord(context, "ongoing");
                if (cr == null) {
                    return;
                }

                long dur = SystemClock.elapsedRealtime() - cr.chargeStartTime;
                if (!isChargeRecordable(context, dur)) {
                    return;
                }



            }
        }
    }

    /**
     * The battery charge cycle record
     *
     */
    public static class ChargeRecord {
        // unique id of charge
        public long transactionId;

        // state of charge
        public boolean discharged;

        // charge start timestamp
        public long chargeStartTime;

        // charge end timestamp
        public long chargeEndTime;

        // Timestamp at which the battery was first seen full during this charge.
        public long batteryFullTime;

        // Battery level before charging
        public int batteryLevelBeforeCharge;

        // Battery level after charging
        public int batteryLevelAfterCharge;

        // Battery health: BatteryManager.BATTERY_HEALTH_XXX
        public int batteryHealth;

        // Charge type
        public int chargeType;

        // temperature
        public int temperature;

        // Level gained per minute
    public float speed;
        public static long idCounter = 1;

        public ChargeRecord() {
            // Initialize to default value
            discharged = false;
            chargeStartTime = 0;
            chargeEndTime = 0;
            batteryFullTime = 0;
            batteryLevelBeforeCharge = 0;
            batteryLevelAfterCharge = 0;
            batteryHealth = BatteryManager.BATTERY_HEALTH_GOOD;
            chargeType = -1;
            temperature = -1;
            speed = 0;

            transactionId = nextTransactionId();
        }

        /**
         * Get the next transaction ID
         *
         * @return The next transaction ID
         */
        public static synchronized long nextTransactionId() {
            return idCounter++;
        }

        /**
         * Feed charge data
         *
         */
        public static void startCharge(Context ctx) {
            BatteryInfo3.BatteryStatus status = BatteryInfo3.getBatteryStatus(AppFacade.getContext());

            synchronized (store) {
                ChargeRecord record = new ChargeRecord();
                record.chargeStartTime = SystemClock.elapsedRealtime();

                record.chargeType = status.chargeType;
                record.batteryLevelBeforeCharge = status.level;

                store.saveOngoing(ctx, record);
                Log.i("BatteryChargeRecManger", "onChargeBegin: feed ongoing ");
        }
        }

        /**
         * Count the end of charging and save the charging information.
         *
         */
        public static boolean finishCharge(Context ctx) {
            synchronized (store) {
                ChargeRecord ongoing = store.loadOngoing(ctx);
                if (ongoing == null) {
                    Log.i("BatteryChargeRecManger", "onChargeFinish: retrun false onGoing is null");
                    return false;
                }

                BatteryInfo3.BatteryStatus status = BatteryInfo3.getBatteryStatus(AppFacade.getContext());
                ongoing.chargeEndTime = SystemClock.elapsedRealtime();

                ongoing.discharged = true;
                ongoing.batteryLevelAfterCharge = status.level;
                if (ongoing.batteryHealth == BatteryManager.BATTERY_HEALTH_GOOD) {
                    ongoing.batteryHealth = status.health;
                }

                store.saveFinished(ctx, ongoing);
                store.clearOngoing(ctx);
            }
            
            return true;
        }

        /**
         * Mark that the charging cycle record has been displayed
         *
         */
        public static void markShowed(Context ctx) {
            synchronized (store) {
                ChargeRecord finished = store.loadFinished(ctx);
                if (finished == null) {
                    return;
                }

                store.saveShowed(ctx, finished);
            }
        }

        /**
         * Loads the record stored under the given id.
         *
         * @param id "ongoing", "lastest_finished" or "lastest_showed"
         *
         * @return Charging cycle record, or null for any other id
         */
        public static ChargeRecord getRecord(Context ctx, String id) {
            synchronized (store) {
                switch (id) {
                    case "ongoing":
                        return store.loadOngoing(ctx);
                    case "lastest_finished":
                        return store.loadFinished(ctx);
                    case "lastest_showed":
                        return store.loadShowed(ctx);
                }

                return null;
            }

        }

        /**
         * Convert to JSON object
         *
         * @return JSON object
         */
        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put("transaction_id", transactionId);
                obj.put("discharged", discharged);
                obj.put("charge_start_time", chargeStartTime);
                obj.put("charge_end_time", chargeEndTime);
                obj.put("battery_full_time", batteryFullTime);
                obj.put("battery_level_before_charge", batteryLevelBeforeCharge);
                obj.put("battery_level_after_charge", batteryLevelAfterCharge);
                obj.put("battery_health", batteryHealth);
                obj.put("charge_type", chargeType);
                obj.put("temperature", temperature);
                obj.put("speed", speed);
            } catch (JSONException e) {
            }

            return obj;
        }

        /**
         * Construct charge cycle records from JSON objects
         *
         * @param obj JSON object
         */
        public void fromJson(JSONObject obj) {
            transactionId = obj.optLong("transaction_id", 0);
            discharged = obj.optBoolean("discharged", false);
            chargeStartTime = obj.optLong("charge_start_time", 0);
            chargeEndTime = obj.optLong("charge_end_time", 0);
            batteryFullTime = obj.optLong("battery_full_time", 0);
            batteryLevelBeforeCharge = obj.optInt("battery_level_before_charge", 0);
            batteryLevelAfterCharge = obj.optInt("battery_level_after_charge", 0);
            batteryHealth = obj.optInt("battery_health", BatteryManager.BATTERY_HEALTH_GOOD);
            chargeType = obj.optInt("charge_type", -1);
            temperature = obj.optInt("temperature", -1);
            speed = (float) obj.optDouble("speed", 0);

        }

        /**
         * Charging cycle record store
         */
        public static ChargeRecordStore store = new ChargeRecordStore();
    }

    /**
     * Local storage engine for charging cycle records
     *
     */
    public static class ChargeRecordStore {

        public void saveOngoing(Context ctx, ChargeRecord rec) {
            if (rec == null) {
                return;
            }

            JSONObject jsonObject = rec.toJson();
            if (jsonObject != null) {
                PrefsUtil.putString(ctx, "key_battery_charge_rec_ongoing",
                        jsonObject.toString());
            }
        }

        public void clearOngoing(Context ctx) {
            PrefsUtil.putString(ctx, "key_battery_charge_rec_ongoing", "");
        }

        public void saveFinished(Context ctx, ChargeRecord rec) {
            if (rec == null) {
                return;
            }

            JSONObject jsonObject = rec.toJson();
            if (jsonObject != null) {
                PrefsUtil.putString(ctx, "key_battery_charge_rec_finished",
                        jsonObject.toString());
            }
        }

        public void saveShowed(Context ctx, ChargeRecord rec) {
            if (rec == null) {
                return;
            }

            JSONObject jsonObject = rec.toJson();
            if (jsonObject != null) {
                PrefsUtil.putString(ctx, "key_battery_charge_rec_showed",
                        jsonObject.toString());
            }
        }

        public ChargeRecord loadOngoing(Context ctx) {
            String value = PrefsUtil.getString(ctx, "key_battery_charge_rec_ongoing", "");
            if (TextUtils.isEmpty(value)) {
                return null;
            }

            ChargeRecord rec = null;

            try {
                JSONObject jsonObject = new JSONObject(value);
                rec = new ChargeRecord();
                rec.fromJson(jsonObject);

            } catch (JSONException e) {
            }

            return rec;
        }

        public ChargeRecord loadFinished(Context ctx) {
            String value = PrefsUtil.getString(ctx, "key_battery_charge_rec_finished", "");
            if (TextUtils.isEmpty(value)) {
                return null;
            }

            ChargeRecord rec = null;
            try {
                JSONObject jsonObject = new JSONObject(value);
                rec = new ChargeRecord();
                rec.fromJson(jsonObject);

            } catch (JSONException e) {
            }

            return rec;
        }

        public ChargeRecord loadShowed(Context ctx) {
            String value = PrefsUtil.getString(ctx, "key_battery_charge_rec_showed", "");
            if (TextUtils.isEmpty(value)) {
                return null;
            }

            ChargeRecord rec = null;

            try {
                JSONObject jsonObject = new JSONObject(value);
                rec = new ChargeRecord();
                rec.fromJson(jsonObject);

            } catch (JSONException e) {
            }

            return rec;
        }
    }
}
