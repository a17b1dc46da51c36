/*
 * Shows a centered, fixed-width guide dialog that a touch outside does not close, and records in
 * preferences whether it should appear again. The close button reports confirmation to the
 * listener and then dismisses. The cancel button only dismisses. shouldShowCleanGuide reads the
 * same "show_clean_guide" key that the toggle button writes.
 */
package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class CleanGuideDialog extends Dialog implements View.OnClickListener {
    /**
     * Cleared in dismiss, so a click handled after dismissal cannot reach the listener.
     */
    public CleanGuideDialog.OnConfirmListener callback;

    public CleanGuideDialog(@NonNull Context context, @NonNull CleanGuideDialog.OnConfirmListener callback) {
        super(context, R.style.CleanDialog);
        this.callback = callback;
        initViews(context);
        setupWindow(context);
    }

    public final void initViews(Context context) {
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_clean_guide);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.nofify_btn).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        this.callback = null;
        super.dismiss();
    }

    public final void setupWindow(Context context) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // 292 dp is converted to pixels for the screen density, so the dialog keeps the same
        // physical width on every device.
        params.width = DensityUtil.dpToPx(context, 292.0F);
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            DialogUtils.dismissSafely(this);
        } else if (v.getId() == R.id.close) {
            if (this.callback != null) {
                this.callback.onConfirm();
            }
            DialogUtils.dismissSafely(this);
        } else if (v.getId() == R.id.nofify_btn) {
            // Flips the button's selected state, then stores the inverse. A selected button saves
            // false, so shouldShowCleanGuide returns false afterwards; a second click stores true
            // again.
            v.setSelected(!v.isSelected());
            PrefsUtil.putBoolean(AppFacade.getContext(), "show_clean_guide", !v.isSelected());
        }
    }

    public static boolean shouldShowCleanGuide() {
        // Defaults to true, so the guide shows until the toggle has been used.
        return PrefsUtil.getBoolean(AppFacade.getContext(), "show_clean_guide", true);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
