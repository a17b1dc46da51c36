/*
 * Returns a two-element array whose second element is the external storage total and whose first
 * is that total minus the external info's start value, or {0, 0} when no external entry applies.
 */
package ralritro;

import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

public class StorageSizeCalculator {
    public static long[] getStorageSizes(Context context) {
        long j;
        List<RangeInfo> rangeInfos = StorageInfoScanner.instance.getAllInfos(context);
        long systemFreeBytes = 0;
        // Both values also stay 0 when no entry has type 1 or when the external lookup throws or
        // returns null.
        if (rangeInfos.isEmpty()) {
            j = 0;
        } else {
            j = 0;
            Iterator<RangeInfo> it = rangeInfos.iterator();
            long usedBytes = 0;
            while (it.hasNext()) {
                // Each type-1 entry repeats the same external lookup, so with several such entries
                // the last successful one sets the values.
                if (it.next().getType() == 1) {
                    RangeInfo infoExternal;
                    try {
                        infoExternal = StorageInfoScanner.instance.findExternalStorageInfo();
                    } catch (Exception e) {
                        infoExternal = null;
                    }
                    if (infoExternal != null) {
                        long externalTotal;
                        // Below API 26 the total is the info's length rounded by
                        // roundUpToBinaryUnit, otherwise getTotalStorageBytes; a total of 64 GiB
                        // and a start of 20 GiB then gives 44 GiB as the first element.
                        if (Build.VERSION.SDK_INT < 26) {
                            externalTotal = FileUtils6.roundUpToBinaryUnit(infoExternal.getLength());
                        } else {
                            externalTotal = FileUtils6.getTotalStorageBytes(context);
                        }
                        j = externalTotal;
                        usedBytes = externalTotal - infoExternal.getStart();
                    }
                }
            }
            systemFreeBytes = usedBytes;
        }
        long[] result = {systemFreeBytes, j};
        return result;
    }
}
