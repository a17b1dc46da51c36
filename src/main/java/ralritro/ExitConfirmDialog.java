package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asked when the junk clean page is left before cleaning: clean now, leave, or stay.
 */
public class ExitConfirmDialog extends Dialog {

    public static class Callback {
        public void onConfirm() {
        }

        public void onExit() {
        }

        public void onCancel() {
        }
    }

    public Callback callback;
    public final TextView messageView;

    public ExitConfirmDialog(Activity activity) {
        super(activity);
        int pad = DensityUtils.dpToPx(activity, 20f);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        messageView = new TextView(activity);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button exit = new Button(activity);
        exit.setText(R.string.default_exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onExit();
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
        buttons.addView(exit);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
