package ralritro;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import android.content.res.Resources;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUISlider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ThemeViewApplier implements ColorInflater {
	@Override
	public void applyStyle(QMUISkinManager context, View view, Resources.Theme theme, String styleName, int duration) {
		if (view instanceof QMUIRoundButton) {
			((QMUIRoundButton) view).setBgData(ThemeAttrs.resolveThemeColorStateList(view.getContext(), theme, duration));
		} else if (view instanceof QMUIProgressBar) {
			view.setBackgroundColor(ThemeAttrs.resolveThemeInt(theme, duration));
		} else if (view instanceof QMUISlider) {
			((QMUISlider) view).setBarNormalColor(ThemeAttrs.resolveThemeInt(theme, duration));
		} else {
			QMUIViewHelper.setBackground(view, ThemeAttrs.resolveThemeDrawable(view.getContext(), theme, duration));
		}
	}
}
