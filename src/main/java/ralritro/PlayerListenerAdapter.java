/*
 * Forwards update-progress events to a PlayerController, showing its dialog and progress until the
 * controller is marked finished.
 */
package ralritro;

public class PlayerListenerAdapter implements UpdateProgressDialog.UpdateProgressListener {

  public final PlayerController controller;

  public PlayerListenerAdapter(PlayerController ddayDialog) {
    this.controller = ddayDialog;
  }

  @Override
  public void onProgressChanged(long j) {
    // Progress keeps reopening the dialog until a retry or dismissal sets finished; the percent is
    // cast to int.
    if (!this.controller.finished) {
      DialogUtils3.showSafely(this.controller.dialog);
    }
    if (this.controller.dialog != null) {
      this.controller.dialog.showStatusPercent((int) j);
    }
  }

  @Override
  public void onComplete() {
    if (this.controller.finished) {
      return;
    }
  }

  @Override
  public void onRetry() {
    // Setting finished first stops later progress events from showing the dialog again.
    PlayerController.setFinished(this.controller, true);
    DialogUtils3.dismissSafely(this.controller.dialog);
  }

  @Override
  public void onDismissed() {
    PlayerController.setFinished(this.controller, true);
  }
}
