package ralritro;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public interface ThemeApplier3 {
  void applyTheme(@NonNull SkinContext paramSkinCompatContext, int paramInt, @NonNull Resources.Theme paramTheme, @Nullable SimpleArrayMap<String, Integer> paramSimpleArrayMap);
}
