/*
 * Resolves theme attributes to ints, floats, drawables, color lists and pixel sizes, following
 * references from one attribute to another until a concrete value is found. All methods share one
 * lazily created TypedValue that each resolve overwrites, so every method reads what it needs
 * before resolving again. An attribute that cannot be resolved gives 0 or null.
 */
package ralritro;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ThemeAttrs {
    /**
     * Scratch value shared by every call instead of allocating one per lookup.
     */
    public static TypedValue tempValue;

    public static int resolveThemeInt(Context context, int attr) {
        return resolveThemeInt(context.getTheme(), attr);
    }

    /**
     * Reads the data as a float without following attribute chains; returns 0 when the attribute
     * is unresolved.
     */
    public static float resolveThemeFloat(Resources.Theme theme, int attr) {
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        if (!theme.resolveAttribute(attr, tempValue, true)) {
            return 0f;
        }
        return tempValue.getFloat();
    }

    public static float resolveThemeFloat(Context context, int attr) {
        return resolveThemeFloat(context.getTheme(), attr);
    }

    @Nullable
    public static Drawable resolveThemeDrawable(Context context, int attr) {
        return resolveThemeDrawable(context, context.getTheme(), attr);
    }

    /**
     * resolveAttribute with resolveRefs set to true follows resource references. If the value is
     * still an attribute, its data holds that attribute's id, and the method recurses with that
     * id. It returns the raw data, such as a color int, or 0 when the theme lacks the attribute.
     */
    public static int resolveThemeInt(Resources.Theme theme, int attr) {
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        if (!theme.resolveAttribute(attr, tempValue, true)) {
            return 0;
        }
        if (tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveThemeInt(theme, tempValue.data);
        } else {
            return tempValue.data;
        }
    }

    /**
     * An attribute of 0 returns null at once. A color becomes a ColorDrawable, a nested attribute
     * recurses, and anything else is loaded by resource id through
     * QMUIDrawableHelper.getVectorDrawable; with no resource id the result is null.
     */
    @Nullable
    public static Drawable resolveThemeDrawable(Context context, Resources.Theme theme, int attr) {
        if (attr == 0) {
            return null;
        }
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        if (!theme.resolveAttribute(attr, tempValue, true)) {
            return null;
        }
        if (tempValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && tempValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new ColorDrawable(tempValue.data);
        }
        if (tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveThemeDrawable(context, theme, tempValue.data);
        }
        if (tempValue.resourceId != 0) {
            return com.qmuiteam.qmui.util.QMUIDrawableHelper.getVectorDrawable(context, tempValue.resourceId);
        } else {
            return null;
        }
    }

    /**
     * Follows the same checks as resolveThemeDrawable: a color yields a single-color list, a
     * nested attribute recurses, and a resource id is loaded through ContextCompat; otherwise the
     * result is null.
     */
    @Nullable
    public static ColorStateList resolveThemeColorStateList(Context context, Resources.Theme theme, int attr) {
        if (attr == 0) {
            return null;
        }
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        if (!theme.resolveAttribute(attr, tempValue, true)) {
            return null;
        }
        if (tempValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && tempValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(tempValue.data);
        }
        if (tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveThemeColorStateList(context, theme, tempValue.data);
        }
        if (tempValue.resourceId == 0) {
            return null;
        } else {
            return ContextCompat.getColorStateList(context, tempValue.resourceId);
        }
    }


    /**
     * Treats the resolved data as a complex dimension and converts it to pixels with the metrics
     * from DisplayUtils.getDisplayMetrics2; an unresolved attribute gives 0.
     */
    public static int resolveThemeDimensionPixelSize(Context context, int attr) {
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        if (!context.getTheme().resolveAttribute(attr, tempValue, true)) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(tempValue.data, DisplayUtils.getDisplayMetrics2(context));
    }
}
