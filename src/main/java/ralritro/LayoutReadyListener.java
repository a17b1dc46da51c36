package ralritro;

import android.view.ViewTreeObserver;

/** Waits for the details popup's first layout, keeps its size and then lets the popup expand. */
public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AvResultPopup popup;

    public LayoutReadyListener(AvResultPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (popup.uninstallButton == null || popup.getContentView() == null) {
            return;
        }
        popup.uninstallButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        popup.pendingWidth = popup.getContentView().getWidth();
        popup.pendingHeight = popup.getContentView().getHeight();
        popup.handler.sendEmptyMessageDelayed(1, 0);
    }
}
