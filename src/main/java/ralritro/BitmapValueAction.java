/*
 * Exception that carries a Bitmap along with the code passed to CodedException; its message always
 * comes from ReflectionMessages.BITMAP_REFLECTION.
 */
package ralritro;

import android.graphics.Bitmap;

public class BitmapValueAction extends CodedException {
    public final Bitmap bitmap;
    public BitmapValueAction(int atomCode, String fileName, Bitmap bitmap) {
        super(ReflectionMessages.BITMAP_REFLECTION.getMessage(), atomCode);
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
