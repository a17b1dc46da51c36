package ralritro;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public interface ThemeApplier3 {
  void applyTheme(@NonNull QMUISkinManager paramSkinCompatContext, int paramInt, @NonNull Resources.Theme paramTheme, @Nullable SimpleArrayMap<String, Integer> paramSimpleArrayMap);
}
