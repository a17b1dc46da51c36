package ralritro;

import android.content.Context;
import android.view.View;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import java.lang.reflect.Field;

/**
 * The skin QMUISkinManager last dispatched to a view. The manager keeps it in the view's
 * qmui_skin_current tag as a package-private object, so its name and index are read by reflection.
 */
public class ThemeHolder {

    public static class SkinState {
        public final String themeId;
        public final int attrIndex;

        public SkinState(String themeId, int attrIndex) {
            this.themeId = themeId;
            this.attrIndex = attrIndex;
        }
    }

    public static SkinState getState(View view) {
        Object current = view.getTag(com.qmuiteam.qmui.R.id.qmui_skin_current);
        if (current == null) {
            return null;
        }
        try {
            Field name = current.getClass().getDeclaredField("managerName");
            Field index = current.getClass().getDeclaredField("index");
            name.setAccessible(true);
            index.setAccessible(true);
            return new SkinState((String) name.get(current), index.getInt(current));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static QMUISkinManager getSkin(String themeId, Context context) {
        return QMUISkinManager.of(themeId, context);
    }
}
