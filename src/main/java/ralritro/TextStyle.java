package ralritro;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

public final class TextStyle {

    public static final Paint highlightPaint;

    // The highlight paint is never enabled and stays null.
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        highlightPaint = null;
        if (0 != 0) {
            ((Paint) null).setAntiAlias(true);
            highlightPaint.setColor(-65281);
        }
    }

    public int getTextColor() {
        throw null;
    }

    public void setTextSize(float f) {
        throw null;
    }

    public void setGravity(int i) {
        throw null;
    }

    public void setPadding(int i, int i2, int i3, int i4) {
        throw null;
    }

    public void setTextColorList(ColorStateList colorStateList) {
        throw null;
    }

    public void draw(Canvas canvas) {
        throw null;
    }

    public void setTypeface(Typeface font) {
        throw null;
    }

    public void setText(CharSequence charSequence) {
        throw null;
    }

    public final boolean setState(int[] iArr) {
        throw null;
    }

    public Typeface getTypeface() {
        throw null;
    }

    public void setMaxLines(int i) {
        throw null;
    }

    public void setHintTextColor(ColorStateList colorStateList) {
        throw null;
    }

    public void setTypefaceStyle(Typeface font) {
        throw null;
    }

    public Typeface getFont() {
        throw null;
    }

    public void setLineSpacing(int i) {
        throw null;
    }

    public int getLineHeight() {
        throw null;
    }

    public void setTextStyle(int i) {
        throw null;
    }

    public CharSequence getText() {
        throw null;
    }
}
