package ralritro;

import android.content.Context;
import android.graphics.Bitmap;

public class NoopBitmapHandler implements BlurEngine {
    @Override
    public boolean applyBitmap(Context context, Bitmap input, float scale) {
        return false;
    }

    @Override
    public void onBitmapUpdated(Bitmap original, Bitmap blurred) {}

    @Override
    public void release() {}
}
