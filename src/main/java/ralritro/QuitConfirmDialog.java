/*
 * Two-button dialog that asks the user to confirm quitting. Confirm calls the listener and then
 * dismisses; cancel only dismisses. The layout and click handlers are set up in onCreate, and
 * touching outside the dialog does not cancel it.
 */
package ralritro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.miletix.guard.R;

public final class QuitConfirmDialog extends BaseDialog3 implements View.OnClickListener {
  public final QuitListener listener;

  public QuitConfirmDialog(Context context, QuitListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131493123);
    ((TextView)findViewById(R.id.quitConfirm)).setOnClickListener(this);
    ((TextView)findViewById(R.id.quitCancel)).setOnClickListener(this);
    setCanceledOnTouchOutside(false);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.quitConfirm:
        // The listener runs before the dialog is dismissed and is not checked for null.
        listener.onConfirm();
        DialogHelper.dismissSafely(this);
        break;
      case R.id.quitCancel:
        DialogHelper.dismissSafely(this);
        break;
    }
  }

  public interface QuitListener {
    void onConfirm();
  }
}
