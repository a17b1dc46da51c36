/*
 * Looks up skin-dependent colors and drawables for a view, and applies a skin value to it. The
 * skin state attached to the view selects a theme through ThemeHolder. A view with no state, or
 * with a negative attribute index, falls back to its context theme. setSkinAttr and setSkinValue
 * store the value as a view tag and then re-apply the skin immediately.
 */
package ralritro;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.QMUILog;

public class SkinHelper {
    public static ColorStateList getSkinColor(@NonNull View view, int i) {
        return ThemeAttrs.resolveThemeColorStateList(view.getContext(), getSkinTheme(view), i);
    }

    public static Resources.Theme getSkinTheme(@NonNull View view) {
        ThemeHolder.SkinState state = ThemeHolder.getState(view);
        // An attrIndex below 0 is treated the same as having no skin state.
        return (state == null || state.attrIndex < 0) ? view.getContext().getTheme() : ThemeHolder.getSkin(state.themeId, view.getContext()).getTheme(state.attrIndex);
    }

    @Nullable
    public static Drawable getSkinDrawable(@NonNull View view, int i) {
        return ThemeAttrs.resolveThemeDrawable(view.getContext(), getSkinTheme(view), i);
    }

    public static void setSkinAttr(@NonNull View view, StyleBuilder styleBuilder) {
        setSkinValue(view, styleBuilder.build());
    }

    public static void setSkinValue(@NonNull View view, String str) {
        // Replaces any earlier skin value stored on the view before the skin is re-applied.
        view.setTag(ViewIdResources.qmui_skin_value, str);
        applySkin(view);
    }

    public static void applySkin(@NonNull View view) {
        ThemeHolder.SkinState state = ThemeHolder.getState(view);
        // Views without skin state are left unchanged.
        if (state != null) {
            ThemeHolder.getSkin(state.themeId, view.getContext()).dispatch(view, state.attrIndex);
        }
    }

    public static void warnUnsupported(View view, String str) {
        // Only logs a warning; nothing is thrown.
        QMUILog.w("QMUISkinManager", view.getClass().getSimpleName() + " does't support " + str);
    }

    static {
        StyleBuilder.obtain();
    }
}
