package ralritro;

/**
 * 加速工具
 */

public final class BoostUtils {

    public static final long getCooldownMillis() {
        return 300000L;
    }


    public static final long getLastRunTime(final ToolType type) {
        String key = ClassUtils.buildKey("pmet_ntfcs_cp_t", type);
        return PrefsUtil.getLong(AppContext.getContext(), key, 0L);
    }


    public static final boolean isRecent(ToolType type) {
        long lastRun = getLastRunTime(type);
        long elapsed = System.currentTimeMillis() - lastRun;
        if (elapsed < 0L) {
            return false;
        }
        return elapsed < getCooldownMillis();
    }

    /**
     * * 加速器最近有运行
     *
     */
    public static final boolean isBoostRecent() {
        return isRecent(ToolType.Boost);
    }

    /**
     * * CPU加速器最近有运行
     *
     */
    public static final boolean isCpuRecent() {
        return isRecent(ToolType.CPU);
    }

    /**
     * * 清理器最近有运行
     *
     */
    public static final boolean isCleanRecent() {
        return isRecent(ToolType.Clean);
    }

    /**
     * * 超级省电最近有运行
     *
     */
    public static final boolean isBatteryRecent() {
        return isRecent(ToolType.Battery);
    }

    /**
     * * 其中有一个加速最近运行过
     *
     */
    public static final boolean isAnyRecent() {
        return (isBoostRecent() || isCpuRecent() || isCleanRecent() || (isPowerSavingEnabled() && isBatteryRecent()));
    }

    /**
     * * 手机加速的值
     *
     */
    public static final int getBoostCount() {
        return (int) PrefsUtil.getLong(AppContext.getContext(), "per_nbost_vl", 0L);
    }

    /**
     * * 动态更新填充到手机加速值
     *
     */
    public static final void updateBoostCount() {
        int boost = BoostConfig.holder.getInstance().getBoost();
        int min = boost <= 0 ? 99999 : boost;
        int nextInt = (int) (Math.random() * 10.0f) + 10;
        int intValue = RangeUtil.clamp(BoostLimit.instance.getLimit() - nextInt, 10);
        PrefsUtil.putLong(AppContext.getContext(), "per_nbost_vl", Math.min(intValue, min));
    }

    /**
     * * 更新工具最后运行时间。
     *
     */
    public static final void recordRun(ToolType type) {
        String key = ClassUtils.buildKey("pmet_ntfcs_cp_t", type);
        PrefsUtil.putLong(AppContext.getContext(), key, System.currentTimeMillis());
    }

    /**
     * * 加速运行结果页面
     *
     */
    public static final void launchResultPage(ToolType track) {
        if (track == ToolType.Boost && !isBoostRecent()) {
            updateBoostCount();
        }
        if (track != ToolType.Flash) {
            recordRun(track);
        }
        PermanentNotification.INSTANCE.refresh(AppContext.getContext(), ScanStage.ResultPage);
    }

    /**
     * * 内存加速：使用内存加速 ，清理缓存 ，CPU加速 ，超级电池模式 这些图表可用。
     *
     */
    public static final BoostConfig buildResult(ScanStage return_value) {
        BoostConfig config = BoostConfig.holder.getInstance();
        applyBoostConfig(config);
        applyScenario(config, return_value);
        return config;
    }

    /**
     * 处理手机加速
     *
     */
    public static final void applyBoostConfig(BoostConfig config) {
        if (isBoostRecent()) {
            config.ignoreFlag(false);
            config.setBoost(getBoostCount());
            int limit = BoostLimit.instance.getLimit();
            if (config.getBoost() <= 0 || config.getBoost() > limit) {
                config.setBoost(limit);
            }
        } else {
            config.setBoost(BoostLimit.instance.getLimit());
        }
    }

    /**
     * * 的动画场景视图（除手机加速）
     *
     */
    public static final void applyScenario(BoostConfig config, ScanStage return_value) {
        if (isAnyRecent()) {
            config.ignoreFlag(false);
            config.setClean(false);
            config.setBattery(false);
            config.setCpu(false);
        } else {
            switch (return_value) {
                case ActiveEvent:
                    if (isPowerSavingEnabled()) {
                        int next_value = (int) (Math.random() * 4.0f);
                        config.setCpu(next_value == 0);
                        config.setClean(next_value == 1);
                        config.setBattery(next_value == 2);
                        config.ignoreFlag(next_value == 3);
                        return;
                    }
                    int next_value2 = (int) (Math.random() * 3.0f);
                    config.setCpu(next_value2 == 0);
                    config.setClean(next_value2 == 1);
                    config.ignoreFlag(next_value2 == 2);
                    return;
                case Init:
                    config.ignoreFlag(false);
                    config.setClean(false);
                    config.setBattery(false);
                    config.setCpu(false);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * * 超级省电模式是否开启
     *
     */
    public static final boolean isPowerSavingEnabled() {
        return ConfigStore3.getInt("common_function_config.prop", "super_power_saving_enable", 0) == 1 && AppContext.isPersonalized();
    }
}
