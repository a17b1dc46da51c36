package ralritro;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import android.content.res.Resources;
import android.view.View;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ThemeViewApplier implements ColorInflater {
	@Override
	public void applyStyle(QMUISkinManager context, View view, Resources.Theme theme, String styleName, int duration) {
		if (view instanceof QMUIRoundButton) {
			((QMUIRoundButton) view).setBgData(ThemeAttrs.resolveThemeColorStateList(view.getContext(), theme, duration));
		} else if (view instanceof ColorBackgroundView) {
			view.setBackgroundColor(ThemeAttrs.resolveThemeInt(theme, duration));
		} else if (view instanceof BarColorView) {
			((BarColorView) view).setBarNormalColor(ThemeAttrs.resolveThemeInt(theme, duration));
		} else {
			ViewBackgrounds.setBackground(view, ThemeAttrs.resolveThemeDrawable(view.getContext(), theme, duration));
		}
	}
}
