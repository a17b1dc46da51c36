package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

/**
 * 助手类，负责在 App 侧构建数据对象
 */
public class UsageStatsHelper2 {

    static {
        StringFog.decode("");
        StringFog.decode("");
    }

    /**
     * 根据 BatteryChargeManager 记录的数据构建上报模型，没有记录时返回 null
     */
    public static BatteryInfo2 buildUsageInfo(Context context) {
        // 1. 获取最近一次充电记录
        BatteryChargeManager.ChargeRecord record = BatteryChargeManager.ChargeRecord.getRecord(context, StringFog.decode(""));

        if (record == null) {
            return null;
        }

        long endTime = record.chargeEndTime;
        long fullTime = record.batteryFullTime;
        long startTime = record.chargeStartTime;

        int endLevel = record.batteryLevelAfterCharge;
        int startLevel = record.batteryLevelBeforeCharge;
        int health = record.batteryHealth;

        // 2. 构建对象
        BatteryInfo2 data = new BatteryInfo2();

        data.disChargeType = 1;

        // 充电时长 (毫秒)
        data.chargeTime = endTime - startTime;

        // 增加电量: endLevel - startLevel
        data.chargeLevel = endLevel - startLevel;

        // 充电结束时的电量
        data.curLevel = endLevel;

        data.startTime = startTime;

        data.stopTime = endTime;

        // 健康状态
        data.health = health;

        // 3. 充满后的时长
        if (data.curLevel >= 100 && fullTime > 0) {
            long diff = endTime - fullTime;
            data.overChargeTime = diff;
            // 充满后超过 2 小时才结束时，状态置为 0
            if (diff > 2 * 60 * 60 * 1000) {
                data.disChargeType = 0;
            }
        }

        // 4. 充电速率标记，默认 101
        data.version = 101;

        // 记录中没有速率时，按每分钟增加的电量估算并写回记录
        if (Math.abs(record.speed) <= 0.0001f) {
            if (data.chargeTime > 60 * 1000 && fullTime <= 0 && endLevel < 100) {
                record.speed = data.chargeLevel / (data.chargeTime / 60000.0f);
            }
        }

        // 速率低于 0.5%/min 或为负数时使用 100
        if ((record.speed < 0.5f && record.speed > 0.0001f) || record.speed < 0) {
            data.version = 100;
        }

        return data;
    }

    /**
     * 检查是否启用了充电记录上报
     */
    public static boolean isUsageEnabled(Context context) {
        Context appContext = context.getApplicationContext();

        // 1. 配置中明确开启时直接返回 true
        if (ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 0) == 1) {
            return true;
        }

        boolean isEnabled;

        // 2. 检查 PrefsUtil 内部的开关状态
        int localValue = PrefsUtil.getInt(appContext, StringFog.decode(""), -1);
        if (localValue == -1) {
            // 未设置时以配置为准
            int configV = ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 0);
            isEnabled = (configV == 1);
        } else {
            isEnabled = (localValue == 1);
        }
        return isEnabled;
    }

    /**
     * 获取充电记录的最小上报间隔
     * 默认 120 秒 (2分钟)
     */
    public static long getCacheInterval() {
        return ConfigStore3.getLong(StringFog.decode(""), StringFog.decode(""), 2 * 60 * 1000L);
    }
}
