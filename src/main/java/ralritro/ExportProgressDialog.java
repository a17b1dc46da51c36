package ralritro;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import dalvora.VoiceRecoveryActivity;

/* Shows the progress of the voice export (AppPaths.exportItem); at the last file onSuccess, then closes. */
public class ExportProgressDialog extends Dialog implements AppPaths.ExportListener {
    public abstract static class SuccessListener {
        public abstract void onSuccess();
    }

    private final ProgressBar progressBar;
    private final TextView countText;
    private SuccessListener successListener;
    private int totalCount;
    private int doneCount;

    public ExportProgressDialog(VoiceRecoveryActivity activity) {
        super(activity);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        countText = new TextView(activity);
        countText.setGravity(Gravity.CENTER);
        layout.addView(progressBar);
        layout.addView(countText);
        setContentView(layout);
    }

    public void setSuccessListener(SuccessListener listener) {
        this.successListener = listener;
    }

    public void setTotalCount(int count) {
        totalCount = count;
        doneCount = 0;
        progressBar.setMax(Math.max(count, 1));
        updateProgress();
    }

    @Override
    public void show() {
        AppPaths.getInstance().exportListener = this;
        super.show();
        if (totalCount == 0) {
            finish();
        }
    }

    @Override
    public void onExported(NodeState item, boolean ok) {
        doneCount++;
        updateProgress();
        if (doneCount >= totalCount) {
            finish();
        }
    }

    private void updateProgress() {
        progressBar.setProgress(doneCount);
        countText.setText(doneCount + "/" + totalCount);
    }

    private void finish() {
        AppPaths.getInstance().exportListener = null;
        DialogUtils.dismissSafely(this);
        if (successListener != null) {
            successListener.onSuccess();
        }
    }
}
