package ralritro;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class FloatViewProperty implements ColorInflater {

    @Override
    public final void applyStyle(QMUISkinManager skinContext, View view, Resources.Theme theme, String entryName, int resId) {
        float value = ThemeAttrs.resolveThemeFloat(theme, resId);
        this.applyFloat(view, entryName, value);
    }

    public abstract void applyFloat(@NonNull View view, @NonNull String entryName, float value);
}
