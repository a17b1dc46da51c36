package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** End of the details popup's collapse: the popup closes. */
public class CollapseListener extends AnimatorListenerAdapter {
    public final AvResultPopup popup;

    public CollapseListener(AvResultPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AvResultPopup.setDismissing(popup, false);
        popup.dismiss();
    }
}
