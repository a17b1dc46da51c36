package ralritro;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public interface ThemeApplier2 {
    void applyTheme(@NonNull View view, @NonNull QMUISkinManager skinContext, int i, @NonNull Resources.Theme theme);
}
