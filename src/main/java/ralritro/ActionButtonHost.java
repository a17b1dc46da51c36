package ralritro;

import android.widget.TextView;

/** A home banner card with an action button whose colour follows the banner background. */
public interface ActionButtonHost {
    void refreshButton();

    TextView getCurActionButton();

    int getCurBgColor();
}
