package ralritro;

import android.util.SparseArray;
import android.view.View;

public final class ViewCache {
    public ViewCache(final View convertView) {
        new SparseArray<View>();
    }

}
