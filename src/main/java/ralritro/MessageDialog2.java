/*
 * Dialog that shows a message with confirm, cancel and close controls, configured through setters
 * or the nested Builder. Touching outside the dialog does not cancel it. The Builder collects text
 * and a callback, and build() creates the dialog and passes each value through the dialog's
 * setters. A click dismisses the dialog first, then reports which control was tapped. Because
 * setListener also registers the dialog as its own dismiss listener, the callback receives
 * onDismiss as well as onConfirm, onCancel or onClose.
 */
package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.miletix.guard.R;

public class MessageDialog2 extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

  public TextView messageView;
  public TextView confirmButton;
  public LinearLayout cancelLayout;
  public TextView cancelTextView;
  public Callback listener;

  public MessageDialog2(Context context) {
    // setContentView must run before initViews so that findViewById can find the views.
    super(context, 2131887291);
    setCanceledOnTouchOutside(false);
    setContentView(2131493379);
    initViews();
  }

  public final void initViews() {
    // The close view gets its click handler here, but confirm and cancel get theirs only in
    // setListener, so those two stay inert until it is called.
    findViewById(R.id.dialog_close_view).setOnClickListener(this);

    messageView = findViewById(R.id.title_view);
    confirmButton = findViewById(R.id.confirm_view);
    cancelLayout = findViewById(R.id.cancel_view);
    cancelTextView = findViewById(R.id.message_view);
    cancelLayout.setBackgroundResource(2131231117);
    cancelLayout.setClickable(true);
  }

  public final void setMessage(CharSequence message) {
    // A null or empty message hides the view instead of showing blank text.
    if (TextUtils.isEmpty(message)) {
      messageView.setVisibility(View.GONE);
    } else {
      messageView.setVisibility(View.VISIBLE);
      messageView.setText(message);
    }
  }

  public final void setCancelText(CharSequence cancel) {
    // Null or empty text leaves the label that the layout defines.
    if (!TextUtils.isEmpty(cancel)) {
      cancelTextView.setText(cancel);
    }
  }

  public final void setConfirmText(CharSequence confirm) {
    if (!TextUtils.isEmpty(confirm)) {
      confirmButton.setText(confirm);
    }
  }

  /**
   * Passing null still wires the clicks; onClick then only dismisses.
   */
  public void setListener(Callback listener) {
    this.listener = listener;
    confirmButton.setOnClickListener(this);
    cancelLayout.setOnClickListener(this);
    setOnDismissListener(this);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    // The id cancel_view belongs to cancelLayout, so a tap anywhere on that container counts as
    // cancel.
    if (id == R.id.cancel_view) {
      dismiss();
      if (listener != null) {
        listener.onCancel();
      }
    } else if (id == R.id.confirm_view) {
      dismiss();
      if (listener != null) {
        listener.onConfirm();
      }
    } else if (id == R.id.dialog_close_view) {
      dismiss();
      if (listener != null) {
        listener.onClose();
      }
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (listener != null) {
      listener.onDismiss();
    }
  }

  public final void applyStyle(int style) {
  }

  public interface Callback {
    void onConfirm();

    void onCancel();

    void onClose();

    void onDismiss();
  }

  public static class Builder {
    public Callback listener;
    public CharSequence confirmText;
    public CharSequence cancelText;
    public CharSequence message;
    public CharSequence title;
    public Context context;
    public int style;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Each setter resolves the string resource right away through the context and returns the
     * builder for chaining.
     */
    public Builder setMessage(@StringRes int message) {
      this.message = context.getText(message);
      return this;
    }

    public Builder setConfirmText(@StringRes int confirmText) {
      this.confirmText = context.getText(confirmText);
      return this;
    }

    public Builder setCancelText(@StringRes int cancelText) {
      this.cancelText = context.getText(cancelText);
      return this;
    }

    public Builder setListener(Callback listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Fields that were never set stay null, so the message view is hidden and the button labels
     * keep their layout defaults.
     */
    public MessageDialog2 build() {
      MessageDialog2 dialog = new MessageDialog2(context);
      dialog.setTitle(title);
      dialog.setMessage(message);
      dialog.setConfirmText(confirmText);
      dialog.setCancelText(cancelText);
      dialog.setListener(listener);
      dialog.applyStyle(style);
      return dialog;
    }
  }
}
