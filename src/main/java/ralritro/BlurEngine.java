package ralritro;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurEngine {

    void blendBitmaps(Bitmap source,  Bitmap result);

    boolean applyFilter(Context context,  Bitmap source, float radius);

    void release();
}
