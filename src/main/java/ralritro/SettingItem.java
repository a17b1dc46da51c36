package ralritro;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the permission settings screen: the permission's name, what it is for, and the
 * permission itself (detail), which the screen checks and asks for.
 */
public class SettingItem {
    public static final Defaults defaults = new Defaults();

    public final String title;
    public final String summary;
    public final String detail;

    public SettingItem(String title, String summary, String detail) {
        this.title = title;
        this.summary = summary;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getDetail() {
        return detail;
    }

    /** The permissions the app asks for at run time, as the settings screen lists them. */
    public static final class Defaults {
        private Defaults() {
        }

        public List<SettingItem> getItems() {
            Context c = AppFacade.getContext();
            List<SettingItem> items = new ArrayList<>();
            items.add(new SettingItem(c.getString(R.string.permission_ui_external_storage), c.getString(R.string.permission_ui_storage_allow), Manifest.permission.WRITE_EXTERNAL_STORAGE));
            items.add(new SettingItem(c.getString(R.string.permission_ui_camera), c.getString(R.string.permission_ui_allow), Manifest.permission.CAMERA));
            items.add(new SettingItem(c.getString(R.string.permission_ui_read_phone), c.getString(R.string.permission_ui_allow), Manifest.permission.READ_PHONE_STATE));
            items.add(new SettingItem(c.getString(R.string.permission_ui_notification), c.getString(R.string.permission_ui_allow), Manifest.permission.POST_NOTIFICATIONS));
            return items;
        }
    }
}
