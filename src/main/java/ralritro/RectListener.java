package ralritro;

import android.graphics.RectF;

/**
 * Interface for receiving rectangle changes
 */
public interface RectListener {

    void onRectChanged(RectF rectF);
}
