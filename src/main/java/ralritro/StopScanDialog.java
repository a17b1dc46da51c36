package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asked on back press while a scan runs: continue the scan (the scan page resumes its animations
 * through the continue listener) or stop and leave the page.
 */
public class StopScanDialog extends Dialog {

    /** Callbacks of the antivirus page; it only needs to know the dialog is its own. */
    public interface StopScanListener {
    }

    public final Activity owner;
    public TextView contentText;
    public StopScanListener listener;
    public UnaryFunction onContinue;

    public StopScanDialog(Activity owner) {
        super(owner);
        this.owner = owner;
        int pad = DensityUtils.dpToPx(owner, 20f);
        LinearLayout root = new LinearLayout(owner);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        contentText = new TextView(owner);
        contentText.setText(R.string.av_stop_scan_alert_content);
        root.addView(contentText);
        LinearLayout buttons = new LinearLayout(owner);
        buttons.setGravity(Gravity.END);
        Button stop = new Button(owner);
        stop.setText(R.string.string_stop);
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                StopScanDialog.this.owner.finish();
            }
        });
        Button resume = new Button(owner);
        resume.setText(R.string.string_ok);
        resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onContinue != null) {
                    onContinue.invoke(v);
                }
            }
        });
        buttons.addView(stop);
        buttons.addView(resume);
        root.addView(buttons);
        setContentView(root);
    }

    public void setOnContinueListener(UnaryFunction onContinue) {
        this.onContinue = onContinue;
    }
}
