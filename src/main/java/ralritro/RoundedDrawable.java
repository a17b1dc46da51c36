package ralritro;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.miletix.guard.StringFog;

public final class RoundedDrawable extends Drawable {
    public final int padding;
    public Drawable[] drawables;
    public final int tileSize;

    public int getOpacity() {
        return -2;
    }

    public void setAlpha(int i) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public RoundedDrawable(int i, int i2, Drawable... drawableArr) {
        StringFog.brteqbvgw("");
        this.tileSize = i;
        this.padding = i2;
        this.drawables = drawableArr;
    }

    public void draw(Canvas canvas) {
        StringFog.brteqbvgw("");
        if (getBounds().width() > 0 || getBounds().height() > 0) {
            int i3 = this.tileSize + (this.padding << 1);
            int [] iArr = {((getBounds().width() - (i3 << 1)) / 2), ((getBounds().height() - (i3 << 1)) / 2)};
            int index = 0;
            // At most four drawables are laid out in a 2x2 grid
            for (Drawable drawable : this.drawables) {
                if (index >= 4) {
                    break;
                }
                Rect rect = new Rect(drawable.getBounds());
                float f = ((float) this.tileSize) / ((float) Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
                drawable.setBounds(0, 0, (int) (((float) drawable.getIntrinsicWidth()) * f), (int) (((float) drawable.getIntrinsicHeight()) * f));
                canvas.save();
                canvas.translate(((float) ((i3 * (index % 2)) + iArr[0] + this.padding)) + ((this.tileSize - drawable.getBounds().width()) / 2), ((float) ((index / 2 * i3) + iArr[1] + this.padding)) + ((this.tileSize - drawable.getBounds().height()) / 2));
                drawable.draw(canvas);
                canvas.restore();
                drawable.setBounds(rect);
                index++;
            }
        }
    }
}
