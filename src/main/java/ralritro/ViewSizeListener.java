/*
 * Waits for a layout pass in which both FullScanView layouts have non-zero width and height, then
 * removes itself, derives icon and travel sizes from those dimensions, and schedules animation
 * message 1 after the given delay.
 */
package ralritro;

import android.os.Build;
import android.view.ViewTreeObserver;

public class ViewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FullScanView scanView;
    public final long delay;

    public ViewSizeListener(FullScanView fullScanView, long j) {
        this.scanView = fullScanView;
        this.delay = j;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        this.scanView.unusedSize = this.scanView.animLayout.getWidth();
        this.scanView.unusedHeight = this.scanView.animLayout.getHeight();
        this.scanView.layoutWidth = this.scanView.scanTextLayout.getWidth();
        this.scanView.spacing = this.scanView.scanTextLayout.getHeight();
        // Any zero dimension means layout is not done yet, so the listener stays registered for
        // the next pass.
        if (this.scanView.unusedSize != 0 && this.scanView.unusedHeight != 0 && this.scanView.layoutWidth != 0 && this.scanView.spacing != 0) {
            // The removal call is chosen by SDK level, and it runs before the sizes are used so
            // this setup happens only once.
            if (Build.VERSION.SDK_INT > 16) {
                this.scanView.scanBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.scanView.scanBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            // With an animLayout 600 px wide, iconSize is 100, unusedOffset is 300 and baseOffset
            // is 50; unusedLimit is then 250 minus iconSizePx.
            this.scanView.iconSize = this.scanView.unusedSize / 6;
            // addVirusIcons runs after iconSize is set and before the offsets below are computed.
            FullScanView.addVirusIcons(this.scanView);
            this.scanView.unusedOffset = this.scanView.unusedSize / 2;
            this.scanView.unusedWidth = this.scanView.unusedHeight / 2;
            this.scanView.baseOffset = this.scanView.iconSize / 2;
            this.scanView.unusedLimit = (this.scanView.unusedOffset - this.scanView.iconSizePx) - this.scanView.baseOffset;
            this.scanView.baseDistance = this.scanView.baseOffset;
            this.scanView.maxTravel = (this.scanView.unusedWidth - this.scanView.iconSizePx) - this.scanView.baseOffset;
            // randomRange is the span above baseOffset; with unusedLimit 200 and baseOffset 50 it
            // is 150.
            this.scanView.randomRange = this.scanView.unusedLimit - this.scanView.baseOffset;
            long j = this.delay;
            // Pending message 1 is removed first, so only one delayed start stays queued.
            this.scanView.animationHandler.removeMessages(1);
            this.scanView.animationHandler.sendEmptyMessageDelayed(1, j);
        }
    }
}
