package ralritro;

import bolts.Task;
import kotlin.Unit;

/**
 * VIP 状态同步
 * 根据 VIP 权益数据更新本地的过期时间和开关状态
 */
public final class ServerTimeSync {
    
    public static final ServerTimeSync instance;


    /**
     * 同步 VIP 状态
     * 
     * @param isForceUpdate 是否强制更新
     * @return Unit
     */

    public static final Unit syncVipStatus(boolean isForceUpdate) {
        try {
            // 获取 VIP 权益数据
            RightsAndInterests originals = VipRepository.INSTANCE.queryRights();
            
            if (originals != null && originals.getHas() == 1) {
                // VIP 正常状态，更新过期时间
                if (isForceUpdate) {
                    // 判断过期时间是否大于 10 年（3650 天）
                    long other = 315360000000L;
                    if (originals.getEndTime() - System.currentTimeMillis() > other) {
                        FeatureFlags6.INSTANCE.setUnlimited(true);
                    }
                    SettingsStore.INSTANCE.setExpireTime(originals.getEndTime());
                    FeatureFlags6.INSTANCE.setEnabled(true);
                    EventBus2.getInstance().post(new VipChangedEvent());
                }
            } else if (originals != null && originals.getHas() == 2) {
                // VIP 已过期，清除 VIP 状态
                FeatureFlags6.INSTANCE.setEnabled(false);
                SettingsStore.INSTANCE.setExpireTime(0L);
                SettingsStore.INSTANCE.setVersionStatus(originals.getHas());
            }
            
            // 更新最后检查时间
            SettingsStore.INSTANCE.setLastCheckTime(System.currentTimeMillis());
        } catch (Exception e) {
            // 打印同步期间的错误
            e.printStackTrace();
        }
        
        return Unit.INSTANCE;
    }
    
    /**
     * 触发 VIP 状态同步
     * 
     * @param forceUpdate 是否强制更新
     */
    public final void requestSync(boolean forceUpdate) {
        if (!forceUpdate) {
            // 检查距离上次同步是否已经过了 8 小时
            long lastCheckTime = SettingsStore.INSTANCE.getLastCheckTime();
            long currentTime = System.currentTimeMillis();
            long eightHoursInMillis = 8 * 60 * 60 * 1000;
            
            if (currentTime - lastCheckTime < eightHoursInMillis) {
                return;
            }
        }
        
        // 在后台线程执行同步
        Task.callInBackground(() -> syncVipStatus(forceUpdate));
    }

    static {
        ServerTimeSync sync = new ServerTimeSync();
        instance = sync;
    }
}
