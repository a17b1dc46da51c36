package ralritro;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A skin rule whose value is a colour state list: the theme attribute is resolved in the skin's
 * theme and handed to {@link #applyColor}.
 */
public abstract class TintApplier implements ColorInflater {
    @Override
    public final void applyStyle(@NonNull QMUISkinManager skinContext, @NonNull View v, @NonNull Resources.Theme theme, @NonNull String attrName, int attrValue) {
        applyColor(v, attrName, ThemeAttrs.resolveThemeColorStateList(v.getContext(), theme, attrValue));
    }

    public abstract void applyColor(View view, String name, ColorStateList colorStateList);
}
