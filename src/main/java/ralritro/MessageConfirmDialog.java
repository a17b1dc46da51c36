package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two-choice dialog with a title, a message and a content text: confirm keeps things as they are,
 * cancel takes the other way (the notification cleaner's "turn off?" question).
 */
public class MessageConfirmDialog extends Dialog {

    public interface Callback {
        void onConfirm();

        default void onCancel() {
        }
    }

    public Callback callback;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView contentView;

    public MessageConfirmDialog(Activity activity) {
        super(activity);
        int pad = DensityUtils.dpToPx(activity, 20f);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        messageView = new TextView(activity);
        contentView = new TextView(activity);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(activity);
        cancel.setText(R.string.dialog_button_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        Button confirm = new Button(activity);
        confirm.setText(R.string.dialog_button_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }
}
