package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/*
 * The tools panel's tip (ToolsPanelView.showTip): a small dialog with one line of text, shown where a
 * locked tool was tapped; tapping the text closes the tip and runs the panel's click listener.
 */
public class TipBubble extends Dialog {
    private final TextView textView;

    public TipBubble(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        textView = new TextView(context);
        int padding = DensityUtils.dp(context, 12);
        textView.setPadding(padding, padding, padding, padding);
        setContentView(textView);
        setCanceledOnTouchOutside(true);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setOnClickListener(final View.OnClickListener listener) {
        textView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
