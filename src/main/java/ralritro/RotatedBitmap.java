package ralritro;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotatedBitmap {
    public Bitmap bitmap;
    public int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation % 360;
    }

    // Odd multiples of 90 degrees swap width and height.
    public boolean isSwapped() {
        return (this.rotation / 90) % 2 != 0;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void recycle() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.bitmap = null;
        }
    }

    public int getHeight() {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return 0;
        }
        return isSwapped() ? bitmap.getWidth() : bitmap.getHeight();
    }

    public int getRotation() {
        return this.rotation;
    }

    public Matrix getRotateMatrix() {
        Matrix matrix = new Matrix();
        if (this.bitmap != null && this.rotation != 0) {
            matrix.preTranslate((float)(-(this.bitmap.getWidth() / 2)), (float)(-(this.bitmap.getHeight() / 2)));
            matrix.postRotate((float)this.rotation);
            matrix.postTranslate((float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
        }
        return matrix;
    }

    public int getWidth() {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return 0;
        }
        return isSwapped() ? bitmap.getHeight() : bitmap.getWidth();
    }
}
