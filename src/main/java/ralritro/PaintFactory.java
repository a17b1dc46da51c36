/*
 * Hands out TextPaint objects that draw centered, filled, antialiased text in one color and one
 * asset typeface, at a requested pixel size. One shared instance is created lazily on first
 * access. The typeface is loaded from assets on first use and cached on that instance. Both paint
 * methods lock the instance, so concurrent first calls do not load the typeface twice.
 */
package ralritro;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

public class PaintFactory {
    public static PaintFactory instance;
    public Typeface typeface;

    public static PaintFactory getInstance() {
        if (instance == null) {
            synchronized (PaintFactory.class) {
                if (instance == null) {
                    instance = new PaintFactory();
                }
            }
        }
        return instance;
    }

    @Nullable
    public synchronized TextPaint createPaint(@IntRange(from = 1) int i) {
        if (i <= 0) {
            return null;
        }
        return newPaint(i);
    }

    @Nullable
    public final synchronized TextPaint newPaint(int i) {
        // A failed load returns null and leaves typeface unset, so the next call tries the load
        // again.
        if (this.typeface == null) {
            try {
                this.typeface = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), StringFog.brteqbvgw(""));
            } catch (Exception e) {
                return null;
            }
        }
        // 1 is Paint.ANTI_ALIAS_FLAG. Each call returns a new paint, so callers can change it
        // without affecting others.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setColor(Color.parseColor(StringFog.brteqbvgw("")));
        textPaint.setTypeface(this.typeface);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setUnderlineText(false);
        textPaint.setAntiAlias(true);
        // The text size is in pixels, so i is used directly as a pixel size.
        textPaint.setTextSize((float) i);
        return textPaint;
    }
}
