package ralritro;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A skin rule whose value is a colour: the theme attribute is resolved in the skin's theme and
 * handed to {@link #applyThemeAttribute}.
 */
public abstract class ThemeAttributeApplier implements ColorInflater {
    @Override
    public final void applyStyle(@NonNull QMUISkinManager skinContext, @NonNull View v, @NonNull Resources.Theme theme, @NonNull String attrName, int attrValue) {
        applyThemeAttribute(v, attrName, ThemeAttrs.resolveThemeInt(theme, attrValue));
    }

    public abstract void applyThemeAttribute(View view, String attrName, int value);
}
