package ralritro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.miletix.guard.R;

/**
 * Offers to copy the feedback contact (WeChat id or QQ group) and open the chat app; the source is
 * the arguments' int (1 = WeChat), handed to the listener when the user agrees.
 */
public class FeedbackCopyDialog extends DialogFragment {
    public interface ActionListener {
        void onAction(int index);
    }

    public ActionListener listener;

    public FeedbackCopyDialog() {
    }

    public FeedbackCopyDialog(ActionListener listener) {
        this.listener = listener;
    }

    private int source() {
        Bundle args = getArguments();
        if (args == null || args.isEmpty()) {
            return 0;
        }
        return args.getInt(args.keySet().iterator().next(), 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int source = source();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.str_feedback)
                .setPositiveButton(android.R.string.copy, (dialog, which) -> {
                    if (listener != null) {
                        listener.onAction(source);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show(FragmentActivity activity) {
        if (activity.isFinishing() || isAdded()) {
            return;
        }
        show(activity.getSupportFragmentManager(), "feedback_copy");
    }
}
