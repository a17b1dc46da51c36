package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shown when the system clean scan page is left with results: how many of the found items are
 * selected, clean them now or leave.
 */
public class ExitCleanDialog extends Dialog {
    public ExitCleanListener listener;

    public ExitCleanDialog(Activity activity, int total, int selected) {
        super(activity);
        int pad = DensityUtils.dpToPx(activity, 20f);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(activity);
        message.setText(activity.getString(R.string.dialog_clean_be_ready) + String.format(Locale.US, " %d/%d", selected, total));
        root.addView(message);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(activity);
        cancel.setText(R.string.dialog_clean_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        Button clean = new Button(activity);
        clean.setText(R.string.dialog_clean_sure);
        clean.setEnabled(selected > 0);
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClean();
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(clean);
        root.addView(buttons);
        setContentView(root);
    }

    public void setListener(ExitCleanListener listener) {
        this.listener = listener;
    }
}
