/*
 * A RefreshComponentLayout that wraps the given content view and also implements Component.
 */
package ralritro;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint({"ViewConstructor"})
public class ViewContainer extends RefreshComponentLayout implements Component {
    public ViewContainer(View content) {
        super(content);
    }
}
