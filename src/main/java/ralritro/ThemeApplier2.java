package ralritro;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public interface ThemeApplier2 {
    void applyTheme(@NonNull View view, @NonNull SkinContext skinContext, int i, @NonNull Resources.Theme theme);
}
