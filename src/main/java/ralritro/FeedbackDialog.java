package ralritro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.miletix.guard.R;

/** Tells the user the feedback was received; its button (or closing it) ends the feedback screen. */
public class FeedbackDialog extends DialogFragment {
    public interface OnSubmitListener {
        void onSubmit();
    }

    public OnSubmitListener listener;

    public FeedbackDialog() {
    }

    public FeedbackDialog(OnSubmitListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.str_feedback)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onSubmit();
                    }
                })
                .create();
    }

    public void show(FragmentActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        show(activity.getSupportFragmentManager(), "feedback_done");
    }
}
