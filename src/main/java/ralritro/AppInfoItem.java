package ralritro;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

public class AppInfoItem implements Comparable<AppInfoItem> {
    public Drawable icon;

    public String packageName;

    public PackageInfo packageInfo;

    public long lastUpdateTime;

    @Override
    public int compareTo(AppInfoItem another) {
        if (lastUpdateTime == another.lastUpdateTime) {
            return 0;
        }
        // Sort decreasing.
        return lastUpdateTime < another.lastUpdateTime ? 1 : -1;
    }
}
