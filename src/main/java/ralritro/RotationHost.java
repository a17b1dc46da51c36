package ralritro;

import android.view.View;

/** Host of the photo result rows (ListItemAdapter): a row's holder hands it the clicks on its views with the row position. */
public interface RotationHost {
    void onItemClick(View view, int position);
}
