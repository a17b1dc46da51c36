package ralritro;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public interface ColorInflater {

    void applyStyle(@NonNull QMUISkinManager skinContext, @NonNull View v, @NonNull Resources.Theme theme, @NonNull String attrName, int attrValue);
}
