package ralritro;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * An app whose pop-ups were intercepted: its icon and name, a subtitle, when the last one came and
 * the reasons recorded for it.
 */
public class InterceptAppItem {
    public final String packageName;
    public final Drawable icon;
    public final String title;
    public final String subtitle;
    public final long time;
    public final List<String> items;

    public InterceptAppItem(String packageName, Drawable icon, String title, String subtitle, long time, List<String> items) {
        this.packageName = packageName;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.time = time;
        this.items = items;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** When the last pop-up was intercepted (ms). */
    public long getCount() {
        return time;
    }

    public List<String> getItems() {
        return items;
    }
}
