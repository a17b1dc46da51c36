package ralritro;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

/**
 * Stores all of the parameters that alter the static layout of a text layer.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextSpec {
    public final String fontFamily;
    public final String text;
    public final float textSize;
    public final Alignment alignment;
    public final int maxLines;
    public final float letterSpacing;
    public final float lineSpacing;
    @ColorInt
    public final int textColor;
    @ColorInt
    public final int backgroundColor;
    public final float cornerRadius;
    public final boolean bold;

    public TextSpec(String fontFamily, String text, float textSize,
                    Alignment alignment, int maxLines, float letterSpacing,
                    float lineSpacing, @ColorInt int textColor, @ColorInt int backgroundColor,
                    float cornerRadius, boolean bold) {
        this.fontFamily = fontFamily;
        this.text = text;
        this.textSize = textSize;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.bold = bold;
    }

    @Override
    public int hashCode() {
        int result = fontFamily.hashCode();
        result = 31 * result + text.hashCode();
        result = (int) (31 * result + textSize);
        result = 31 * result + alignment.ordinal();
        result = 31 * result + maxLines;
        long bits = Float.floatToRawIntBits(letterSpacing);
        result = 31 * result + (int) (bits ^ (bits >>> 32));
        result = 31 * result + textColor;
        return result;
    }

    public enum Alignment {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER,
    }
}
