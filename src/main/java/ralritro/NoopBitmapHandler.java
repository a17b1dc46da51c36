package ralritro;

import android.content.Context;
import android.graphics.Bitmap;

public class NoopBitmapHandler implements BlurEngine {
    @Override
    public boolean prepare(Context context, Bitmap input, float scale) {
        return false;
    }

    @Override
    public void blur(Bitmap original, Bitmap blurred) {}

    @Override
    public void release() {}
}
