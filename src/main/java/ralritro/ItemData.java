package ralritro;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

/**
 * A notification the cleaner took over (NotificationCleanService2.toNotificationInfo): who posted
 * it, its texts, its tap action and its key in the shade.
 */
public class ItemData {
    /** cleanType: taken off the shade and kept in the cleaner's list. */
    public static final int CLEAN_FLOAT = 1;
    /** cleanType: a notification made only of a custom view, kept as its icon. */
    public static final int CLEAN_CUSTOM_VIEW = 2;

    public String packageName;
    public int id;
    public String key;
    public String groupKey;
    public long time;
    public String title;
    public String text;
    public CharSequence subtitle;
    public CharSequence tickerText;
    public CharSequence[] textLines;
    public String selfDisplayName;
    public boolean hasWearExtensions;
    /** The notification's tap action. */
    public PendingIntent contentIntent;
    /** An explicit activity to open instead (the app's own entries). */
    public Intent intent;
    public RemoteViews contentView;
    public Icon largeIcon;
    public Bitmap iconBitmap;
    public Object iconSource;
    public String thumbnailPath;
    public boolean forceShow;
    public int cleanType;
    /** 1 for the cleaner's own guide entry. */
    public int type;

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFloatNotify() {
        return cleanType == CLEAN_FLOAT;
    }

    public boolean isCustomView() {
        return cleanType == CLEAN_CUSTOM_VIEW;
    }
}
