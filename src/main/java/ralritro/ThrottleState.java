package ralritro;

import com.miletix.guard.StringFog;

import java.util.List;
import java.util.Random;

public class ThrottleState {

    public static long getOrCreateQuota() {
        long quota = PrefsUtil.getLong(AppFacade.getContext(), StringFog.brteqbvgw(""), 0);
        if (quota == 0) {
            int sizeMin = ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 5);
            int sizeMax = ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 10);
            
            // 生成随机垃圾大小
            double random = new Random().nextDouble();
            double sizeMb = sizeMin + (sizeMax - sizeMin) * random;
            quota = (long) (sizeMb * 1024.0 * 1024.0);
            
            // 保存配额
            PrefsUtil.putLong(AppFacade.getContext(), StringFog.brteqbvgw(""), quota);
        }
        return quota;
    }

    public static boolean isInCooldown() {
        int cooldownMinutes = ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 10);
        long cooldownUntil = PrefsUtil.getLong(AppFacade.getContext(), StringFog.brteqbvgw(""), 0);
        return cooldownUntil != 0 && System.currentTimeMillis() - cooldownUntil < cooldownMinutes * 60000;
    }

    public static void startCooldown() {
        PrefsUtil.putLong(AppFacade.getContext(), StringFog.brteqbvgw(""), System.currentTimeMillis());
        PrefsUtil.putLong(AppFacade.getContext(), StringFog.brteqbvgw(""), 0); // 重置配额
    }

    public static void applyQuota(RubbishScanner.ScanResult2 scanResult) {
        if (isInCooldown()) {
            scanResult.cleanSize = 0;
            scanResult.totalSize = 0;
            if (scanResult.groups != null) {
                scanResult.groups.clear();
            }
            return;
        }

        long totalQuotaSize = 0;
        List<JunkNode> groups = scanResult.groups;
        if (groups != null) {
            for (JunkNode group : groups) {
                long groupQuota = getOrCreateQuota();
                group.size = groupQuota;
                totalQuotaSize += groupQuota;
            }
            scanResult.cleanSize = totalQuotaSize;
            scanResult.totalSize = totalQuotaSize;
        }
    }
}
