package ralritro;

/** End of the clipboard popup's fade-out: the popup closes and may animate again. */
public class FadeOutEndAction implements Runnable {
    public final PrivacyLeakPopup popup;

    public FadeOutEndAction(PrivacyLeakPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        PrivacyLeakPopup.setAnimating(popup, false);
        popup.dismiss();
    }
}
