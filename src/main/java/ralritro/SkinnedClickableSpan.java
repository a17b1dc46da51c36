/*
 * A clickable text span that paints its text and background with either a normal or a selected
 * color pair, and adds an underline when requested. onToggled sets the selected flag, and
 * updateDrawState then picks the matching color pair. applyTheme can refresh the colors from theme
 * attributes. Clicks reach the subclass's onSpanClick only while the clicked view is attached to a
 * window.
 */
package ralritro;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.QMUILog;
import com.qmuiteam.qmui.skin.QMUISkinManager;

public abstract class SkinnedClickableSpan extends ClickableSpan implements ToggleClickListener, ThemeApplier2 {
    public boolean selected;
    @ColorInt
    public int selectedBgColor;
    /**
     * Each *Attr field holds a theme attribute id. A value of 0 means the matching color field is
     * used as set and is never read from the theme.
     */
    public int selectedBgColorAttr;
    @ColorInt
    public int selectedTextColor;
    public int selectedTextColorAttr;
    @ColorInt
    public int normalBgColor;
    public int normalBgColorAttr;
    @ColorInt
    public int normalTextColor;
    public int normalTextColorAttr;
    public boolean underline;

    public boolean isUnderline() {
        return this.underline;
    }

    public int getSelectedTextColor() {
        return this.selectedTextColor;
    }

    public int getNormalTextColor() {
        return this.normalTextColor;
    }

    @Override
    public void onToggled(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void applyTheme(View view, QMUISkinManager holder, int i, Resources.Theme theme) {
        // Stays true only when all four attribute ids are 0, which triggers the warning at the
        // end.
        boolean noAttrs;
        int textColorAttr = this.normalTextColorAttr;
        if (textColorAttr == 0) {
            noAttrs = true;
        } else {
            this.normalTextColor = ThemeAttrs.resolveThemeInt(theme, textColorAttr);
            noAttrs = false;
        }
        int selectedTextAttr = this.selectedTextColorAttr;
        if (selectedTextAttr != 0) {
            this.selectedTextColor = ThemeAttrs.resolveThemeInt(theme, selectedTextAttr);
            noAttrs = false;
        }
        int bgColorAttr = this.normalBgColorAttr;
        // Each non-zero id overwrites its color from the theme. For example, if only
        // selectedBgColorAttr is set, only selectedBgColor changes and no warning is logged.
        if (bgColorAttr != 0) {
            this.normalBgColor = ThemeAttrs.resolveThemeInt(theme, bgColorAttr);
            noAttrs = false;
        }
        int selectedBgAttr = this.selectedBgColorAttr;
        if (selectedBgAttr != 0) {
            this.selectedBgColor = ThemeAttrs.resolveThemeInt(theme, selectedBgAttr);
            noAttrs = false;
        }
        if (noAttrs) {
            QMUILog.w("QMUITouchableSpan", "There are no attrs for skin. Please use constructor with 5 parameters");
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.selected ? this.selectedTextColor : this.normalTextColor);
        // A bgColor of 0 draws no background behind the text.
        textPaint.bgColor = this.selected ? this.selectedBgColor : this.normalBgColor;
        textPaint.setUnderlineText(this.underline);
    }

    @Override
    public final void onClick(View view) {
        // Clicks on a view that is no longer attached to a window are ignored.
        if (ViewCompat.isAttachedToWindow(view)) {
            onSpanClick(view);
        }
    }

    public boolean isSelected() {
        return this.selected;
    }

    public int getSelectedBgColor() {
        return this.selectedBgColor;
    }

    public int getNormalBgColor() {
        return this.normalBgColor;
    }

    /**
     * Subclasses put their click handling here. Because onClick is final, the attached check
     * always runs first.
     */
    public abstract void onSpanClick(View view);
}
