/*
 * Full-screen popup reporting a privacy leak found by a scan. It fades in when shown and fades out
 * when any of its three clickable views is tapped. The listener is cast to ResultCallbackHolder:
 * cleaning clears the clipboard, while ignoring records the clip text as ignored and reports an
 * analytics event. Both then remove the result item and lower the last scan's count by one. The
 * animating flag stops a second fade from starting while one runs, and the end-action objects
 * receive the popup itself.
 */
package ralritro;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

public class PrivacyLeakPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * Empty marker type. onClick casts the listener to ResultCallbackHolder, so any other
     * implementation throws ClassCastException there.
     */
    public interface ActionCallback {
    }

    public boolean animating = false;

    public final View contentView;
    public final TextView messageText;

    public final ActionCallback listener;

    public PrivacyLeakPopup(Activity activity, View contentView,
                            ActionCallback listener) {
        // MATCH_PARENT in both dimensions makes the popup cover its window.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.contentView = contentView;
        this.listener = listener;
        TextView titleText = (TextView) contentView.findViewById(R.id.tv_av_dialog_privacy_tiltle);
        messageText = (TextView) contentView.findViewById(R.id.tv_pivacy_leak_content);
        RelativeLayout privacyContentLayout = (RelativeLayout) contentView.findViewById(R.id.layout_privacy_content);
        TextView igonreView = (TextView) contentView.findViewById(R.id.tv_ignore_privacy_leak);
        LinearLayout middleLayout = (LinearLayout) contentView.findViewById(R.id.layout_middle_content);

        contentView.findViewById(R.id.dialog_av_result_malware_parent).setOnClickListener(this);
        contentView.findViewById(R.id.btn_clean_now).setOnClickListener(this);
        contentView.findViewById(R.id.tv_ignore_privacy_leak).setOnClickListener(this);

        // The content starts transparent so that the fade to alpha 1 in showMessage is visible.
        contentView.setAlpha(0);

        // The title is prefixed with a fixed count of 1, as in "1 " followed by the localized
        // title.
        titleText.setText(1 + " " + activity.getString(AntivirusStrings.av_item_privacy_protection_title));
    }

    /**
     * Returns the value that was passed in, not the previous flag.
     */
    public static boolean setAnimating(PrivacyLeakPopup popup, boolean animating) {
        popup.animating = animating;
        return animating;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the outer parent view only fades the popup out, with no other action.
        if (id == R.id.dialog_av_result_malware_parent) {
            fadeOut();
        } else if (id == R.id.btn_clean_now) {
            fadeOut();
            if (listener != null) {
                ClipboardGuard.clearClipboard(((ResultCallbackHolder) listener).resultHost.outer.context);
                ((ResultCallbackHolder) listener).resultHost.outer.dismissItem(((ResultCallbackHolder) listener).resultCallback);
                // The count is decremented with no lower bound; for example 3 becomes 2.
                AntiVirusManager.Holder.INSTANCE.setLastScanAvCount(AntiVirusManager.Holder.INSTANCE.getLastScanAvCount() - 1);
            }
        } else if (id == R.id.tv_ignore_privacy_leak) {
            fadeOut();
            if (listener != null) {
                // The analytics category depends on the scan type, and the last label is "Clean"
                // in both branches.
                if ("full_scan".equals(((ResultCallbackHolder) listener).resultHost.outer.scanType)) {
                    Analytics2.report("FullScan", "Ignore List", "Clean");
                } else {
                    Analytics2.report("Antivirus", "Ignore List", "Clean");
                }
                ClipboardGuard.ignoreClipText(((ResultCallbackHolder) listener).resultHost.outer.context, ((ResultCallbackHolder) listener).resultCallback.summary);
                ((ResultCallbackHolder) listener).resultHost.outer.dismissItem(((ResultCallbackHolder) listener).resultCallback);
                AntiVirusManager.Holder.INSTANCE.setLastScanAvCount(AntiVirusManager.Holder.INSTANCE.getLastScanAvCount() - 1);
            }
        }
    }

    public void showMessage(View anchor, String message) {
        messageText.setText(message);
        showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, 0, 0);

        // Posting defers the fade until the popup is attached and laid out.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                // If a fade is already running, this fade-in is skipped and the content stays at
                // its current alpha.
                if (!animating) {
                    animating = true;
                    ViewCompat.animate(contentView).alpha(1).setDuration(150).withEndAction(new HideRunnable(PrivacyLeakPopup.this)).start();

                }
            }
        });
    }

    public void fadeOut() {
        if (!animating) {
            animating = true;
            // Fading out takes 200 ms, against 150 ms for fading in.
            ViewCompat.animate(contentView).alpha(0).setDuration(200).withEndAction(new FadeOutEndAction(this)).start();
        }
    }

    @Override
    public void onDismiss() {
    }

}
