package ralritro;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {
    public static MenuItem $default$setContentDescription(SupportMenuItem menuItem, CharSequence description) {
        return menuItem.setContentDescription(description);
    }

    public static MenuItem $default$setTooltipText(SupportMenuItem menuItem, CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }
}
