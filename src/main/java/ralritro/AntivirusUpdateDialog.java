/*
 * A popup dialog with a title, two description lines and left and right buttons. The constructor
 * inflates the layout, binds the views and then fills each text. Every text setter hides its view
 * when given null or empty text. Clicks on the buttons are passed on to an optional listener. Both
 * dismissing and cancelling report the close to that same listener.
 */
package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class AntivirusUpdateDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    /**
     * Public and assigned after construction; every callback checks it for null, so with no
     * listener set the clicks and closes are silently ignored.
     */
    public DialogListener listener;

    public TextView titleView;
    public TextView descFirstView;
    public TextView descSecondView;
    public TextView leftButton;
    public TextView rightButton;

    /**
     * The order matters: findViewById needs the content view set first, and each setter returns
     * early while its view is still unbound. Any null or empty string leaves its view GONE.
     */
    public AntivirusUpdateDialog(Context context, String title, String desc1, String desc2, String btnLeft, String btnRight) {
        super(context, StyleIds.av_dialog);
        setContentView(LayoutRes8.av_layout_antivirus_update_dialog);
        bindViews();
        setTitleText(title);
        setDescFirstText(desc1);
        setDescSecondText(desc2);
        setLeftButtonText(btnLeft);
        setRightButtonText(btnRight);
    }

    public final void bindViews() {
        titleView = (TextView) findViewById(IdRes4.update_dialog_title);
        descFirstView = (TextView) findViewById(IdRes4.update_dialog_desc_first);
        descSecondView = (TextView) findViewById(IdRes4.update_dialog_desc_second);
        leftButton = (TextView) findViewById(IdRes4.update_dialog_left_btn);
        rightButton = (TextView) findViewById(IdRes4.update_dialog_right_btn);

        // The dialog registers itself for clicks, dismiss and cancel, so all user actions arrive
        // in the overrides below.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id: the left button calls onConfirm and the right
        // button calls onDismiss2. Neither branch closes the dialog itself.
        int id = view.getId();
        if (id == IdRes4.update_dialog_left_btn) {
            if (listener != null)
                listener.onConfirm();
        } else if (id == IdRes4.update_dialog_right_btn) {
            if (listener != null)
                listener.onDismiss2();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // On Android, Dialog.cancel() also dismisses the dialog, so a cancel (for example a back
        // press) reaches onDialogClosed through both onCancel and onDismiss.
        if (listener != null)
            listener.onDialogClosed();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null)
            listener.onDialogClosed();
    }

    /**
     * 标题文案
     *
     * @param titleText
     */
    public void setTitleText(CharSequence titleText) {
        // Guards against a call made before bindViews has assigned the view.
        if (titleView == null)
            return;
        // Text that is null or empty hides the view. Non-empty text sets it VISIBLE again, so the
        // same setter can bring back a view that was hidden earlier.
        if (TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.GONE);
            return;
        }
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(titleText);
    }

    /**
     * 第一行描述文案
     *
     * @param descFirstText
     */
    public void setDescFirstText(CharSequence descFirstText) {
        // Same pattern as the title setter: skip when unbound, hide on empty, otherwise show and
        // set the text.
        if (descFirstView == null)
            return;
        if (TextUtils.isEmpty(descFirstText)) {
            descFirstView.setVisibility(View.GONE);
            return;
        }
        descFirstView.setVisibility(View.VISIBLE);
        descFirstView.setText(descFirstText);
    }

    /**
     * 第二行描述文案
     *
     * @param descSecondText
     */
    public void setDescSecondText(CharSequence descSecondText) {
        // Hides the second description line when the text is empty, which lets the dialog show
        // only one description.
        if (descSecondView == null)
            return;
        if (TextUtils.isEmpty(descSecondText)) {
            descSecondView.setVisibility(View.GONE);
            return;
        }
        descSecondView.setVisibility(View.VISIBLE);
        descSecondView.setText(descSecondText);
    }

    /**
     * 左侧按钮文案
     *
     * @param btnLeft
     */
    public void setLeftButtonText(CharSequence btnLeft) {
        // An empty label hides the left button, leaving only the right button clickable.
        if (leftButton == null)
            return;
        if (TextUtils.isEmpty(btnLeft)) {
            leftButton.setVisibility(View.GONE);
            return;
        }
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(btnLeft);
    }

    /**
     * 右侧按钮文案
     *
     * @param btnRight
     */
    public void setRightButtonText(CharSequence btnRight) {
        // Empty text hides the right button; otherwise it is shown with the given label.
        if (rightButton == null)
            return;
        if (TextUtils.isEmpty(btnRight)) {
            rightButton.setVisibility(View.GONE);
            return;
        }
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(btnRight);
        if (rightButton != null && !TextUtils.isEmpty(btnRight)) {
            rightButton.setText(btnRight);
        }
    }

    /**
     * 按钮文案点击或者消失的监听处理
     */
    public interface DialogListener extends PromptCallback {

        /**
         * 页面消失
         */
        void onDialogClosed();
    }

}
