package ralritro;

public class HideRunnable implements Runnable {
    public final PrivacyLeakPopup popup;

    public HideRunnable(PrivacyLeakPopup privacyLeakPopup) {
        this.popup = privacyLeakPopup;
    }

    @Override
    public void run() {
        PrivacyLeakPopup.setAnimating(this.popup, false);
    }
}
