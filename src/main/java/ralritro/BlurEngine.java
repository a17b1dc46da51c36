package ralritro;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurEngine {

    void blur(Bitmap source,  Bitmap result);

    boolean prepare(Context context,  Bitmap source, float radius);

    void release();
}
