package ralritro;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {
    public static MenuItem $default$setContentDescription(SupportMenuItem menuItem, CharSequence description) {
        return menuItem.setContentDescription_2(description);
    }

    public static MenuItem $default$setTooltipText(SupportMenuItem menuItem, CharSequence tooltipText) {
        return menuItem.setTooltipText_2(tooltipText);
    }
}
