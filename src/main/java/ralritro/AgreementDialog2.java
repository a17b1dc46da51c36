/*
 * Shows a bottom-anchored, screen-wide dialog with two buttons, and it can only be closed through
 * those buttons because outside touches and the back key are ignored. Clicks are logged through
 * Analytics. The open branch also calls the registered OpenListener, and every click ends in
 * dismiss. show runs only while CommonUtils.isActivityAlive accepts the context, and dismiss
 * swallows any failure.
 */
package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miletix.guard.R;

public final class AgreementDialog2 extends Dialog implements View.OnClickListener {

    /**
     * Callback for the open button; if setListener was never called, that click only logs and
     * dismisses.
     */
    public interface OpenListener {
        void onOpen();
    }

    public final Context context;
    public OpenListener listener;

    public AgreementDialog2(Context context) {
        super(context, 2131887300);
        this.context = context;
        setContentView(2131493446);
        setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes the key, so the dialog stays open; other keys
        // return false and get default handling.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        TextView btnDeny = findViewById(R.id.btn_disagree);
        if (btnDeny != null) {
            btnDeny.setOnClickListener(this);
        }
        TextView btnOpen = findViewById(R.id.btn_agree);
        if (btnOpen != null) {
            btnOpen.setOnClickListener(this);
        }
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            setCanceledOnTouchOutside(false);
            dialogWindow.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            // The width is set to the default display's width in pixels, and the height keeps
            // whatever the window attributes already held.
            Display d = dialogWindow.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            d.getSize(size);
            lp.width = size.x;
            dialogWindow.setAttributes(lp);
        }
    }

    public final void setListener(OpenListener openListener) {
        listener = openListener;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which skips both branches but still reaches the final
        // dismiss.
        Integer id = v == null ? null : v.getId();
        if (id != null && id == 2131296584) {
            Analytics.trackEvent("Android11", "Android11_StorageUser_Window_ReturnClick_JunkClean", "");
            dismiss();
        } else if (id != null && id == 2131296570) {
            Analytics.trackEvent("Android11", "Android11_StorageUser_Window_OpenClick_JunkClean", "");
            // The field is read into a local so the null check and the call use the same
            // reference.
            OpenListener listener = this.listener;
            if (listener != null) {
                listener.onOpen();
            }
            dismiss();
        }
        dismiss();
    }

    @Override
    public void show() {
        if (CommonUtils.isActivityAlive(context)) {
            super.show();
        }
    }
}
