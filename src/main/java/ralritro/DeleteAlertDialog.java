/*
 * Shows a delete confirmation dialog for a detected item. The constructor sets the layout and
 * wires both buttons to onClick. The left button only closes the dialog. The right button hands
 * the stored card to a background DeleteTask through the listener. Callers fill card, item and
 * listener through the public fields before a click, and getDisplayName reads item to pick a
 * label.
 */
package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import bolts.Task;

public class DeleteAlertDialog extends Dialog implements View.OnClickListener {
    public MalwareCard card;
    public TextView alertDesc;
    public TextView alertName;
    public ImageView alertImage;
    public TextView alertType;
    public MalwareInfo item;
    public DeleteListener listener;
    public String tipsText;

    public interface DeleteListener {
    }

    public DeleteAlertDialog(Context context) {
        super(context, R.style.av_dialog);
        setContentView(R.layout.av_dialog_layout_av_delete);
        bindViews();
    }

    /**
     * Prefers a non-empty appName, else the last segment of filePath, so "/sdcard/x/app.apk" gives
     * "app.apk". A path with no slash gives lastIndexOf -1, start 0, and so the whole path. A null
     * item, or both fields empty, returns null.
     */
    public final CharSequence getDisplayName() {
        MalwareInfo info = this.item;
        if (info != null) {
            if (!TextUtils.isEmpty(info.appName)) {
                return this.item.appName;
            }
            if (!TextUtils.isEmpty(this.item.filePath)) {
                try {
                    return this.item.filePath.substring(this.item.filePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void dismiss() {
        // Any Throwable from the platform dismiss is swallowed, so dismissing a dialog whose
        // window is already gone does not reach the caller.
        try {
            super.dismiss();
        } catch (Throwable th) {
        }
    }

    /**
     * Must run after setContentView, as the constructor does, or every lookup returns null and the
     * setOnClickListener calls fail.
     */
    public final void bindViews() {
        this.alertImage = (ImageView) findViewById(R.id.av_delete_alert_img);
        TextView btnLeft = (TextView) findViewById(R.id.av_delete_btn_left);
        TextView btnRight = (TextView) findViewById(R.id.av_delete_btn_right);
        this.alertType = (TextView) findViewById(R.id.av_delete_alert_type);
        this.alertName = (TextView) findViewById(R.id.av_delete_alert_name);
        this.alertDesc = (TextView) findViewById(R.id.av_delete_alert_desc);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        this.tipsText = getContext().getString(R.string.av_uninstall_tips);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.av_delete_btn_left) {
            if (id != R.id.av_delete_btn_right) {
                return;
            }
            // The listener is cast to ActivityBinder, so any other DeleteListener implementation
            // throws ClassCastException here. The result popup and threat dialog are closed before
            // the delete starts, and a null card skips the task.
            if (this.listener != null) {
                MalwareCard tmpCard = this.card;
                ActivityBinder binder = (ActivityBinder) this.listener;
                PopupWindow popupWindow = binder.activity.resultPopup;
                if (popupWindow != null && popupWindow.isShowing()) {
                    binder.activity.resultPopup.dismiss();
                }
                DialogUtils3.dismissSafely(binder.activity.threatDialog);
                if (tmpCard != null) {
                    Task.callInBackground(new DeleteTask(binder, tmpCard));
                }
            }
            return;
        }
        DialogUtils3.dismissSafely(this);
    }
}
