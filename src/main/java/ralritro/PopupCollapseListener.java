package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** End of the details popup's collapse: the popup closes. */
public class PopupCollapseListener extends AnimatorListenerAdapter {
    public final AvResultPopup popup;

    public PopupCollapseListener(AvResultPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AvResultPopup.setDismissing(popup, false);
        popup.dismiss();
    }
}
