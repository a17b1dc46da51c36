package ralritro;

/** The interception settings screen's row: an {@link InterceptSetting} (same thing, the name its screen uses). */
public class InterceptSettingItem extends InterceptSetting {

    public InterceptSettingItem(int itemType, String title, int type) {
        super(itemType, title, type);
    }
}
