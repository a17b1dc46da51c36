/*
 * Reports a short-video cache size for display: a random size of 500 to 2048 MB held in static
 * fields, or zero within ten minutes of the last reset. getDescription picks its text by storage
 * permission and clean state, and reset clears the size and stores the clean time in preferences.
 */
package ralritro;

import android.Manifest;

public final class MeldaNexHelper {

    public static final MeldaNexHelper INSTANCE = new MeldaNexHelper();

    public static int cachedSizeMb;

    public static long cachedSizeBytes;

    public final long getCachedSizeBytes() {
        return cachedSizeBytes;
    }

    public final long calculateSizeBytes() {
        if (isRecentlyCleaned()) {
            return 0L;
        }
        if (cachedSizeMb == 0) {
            // Zero marks "not chosen yet", so one random value is kept for the life of the process
            // until reset() clears it.
            cachedSizeMb = RandomUtil.randomInRange(500, 2048);
        }
        // The long cast avoids int overflow: 2048 * 1,048,576 is 2^31; 1024 MB gives 1,073,741,824
        // bytes.
        cachedSizeBytes = ((long) cachedSizeMb) * 0x100000L;
        return cachedSizeBytes;
    }

    public final boolean isRecentlyCleaned() {
        long cleanTime = PrefsUtil.getLong(AppFacade.getApplication(), "key_short_video_clean_time", 0L);
        // 600000 ms is ten minutes; a stored time in the future gives a negative difference and
        // also counts as recent.
        return System.currentTimeMillis() - cleanTime < 600000L;
    }

    public final String getDescription() {
        // Without write permission, the permission text is shown even if a clean happened
        // recently.
        if (!PermissionUtils.hasPermission(AppFacade.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return AppFacade.getContext().getString(R.string.bn6);
        }
        if (isRecentlyCleaned()) {
            return AppFacade.getContext().getString(R.string.bk_);
        }
        return AppFacade.getContext().getString(
            R.string.byx,
            FileSizeFormatter.formatBytes(calculateSizeBytes()));
    }

    public final void reset() {
        cachedSizeMb = 0;
        cachedSizeBytes = 0L;
        PrefsUtil.putLong(
            AppFacade.getApplication(),
            "key_short_video_clean_time",
            System.currentTimeMillis());
    }
}
