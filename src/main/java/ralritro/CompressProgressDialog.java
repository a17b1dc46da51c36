package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Dialog shown while a video is compressed: a bar and the percent done. */
public class CompressProgressDialog extends Dialog {
    public ProgressBar progressBar;
    public TextView percentText;
    public int progress;

    public CompressProgressDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentText = new TextView(getContext());
        percentText.setGravity(Gravity.CENTER);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(percentText);
        setContentView(root);
        setProgress(progress);
    }

    public void setProgress(int percent) {
        progress = percent;
        if (progressBar != null) {
            progressBar.setProgress(percent);
            percentText.setText(percent + "%");
        }
    }
}
