package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miletix.filesgo.R;
import com.miletix.guard.StringFog;

public final class ConfirmDialog2 extends Dialog {
    public CancelListener listener;

    public ConfirmDialog2(Context context, final int count, final int pendingCount) {
        super(context, R.style.full_screen_dialog);
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        setContentView(R.layout.dialog_confirm);
        Window window = getWindow();
        ClassUtils.requireNonNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            attributes.width = -1;
            attributes.height = -2;
            Window window2 = getWindow();
            ClassUtils.requireNonNull(window2);
            window2.setAttributes(attributes);
            Window window3 = getWindow();
            ClassUtils.requireNonNull(window3);
            window3.setGravity(17);
            setCancelable(false);
            TextView dialogTitle = (TextView) findViewById(R.id.dialog_title);
            TextView dialogOk = (TextView) findViewById(R.id.dialog_ok);
            TextView dialogCancel = (TextView) findViewById(R.id.dialog_cancel);
            dialogTitle.setText(Html.fromHtml(context.getString(R.string.notification_permission_setup_tip, Integer.valueOf(count))));
            dialogOk.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    ConfirmDialog2.onConfirmClicked(ConfirmDialog2.this, pendingCount, view);
                }
            });
            dialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    ConfirmDialog2.onCancelClicked(ConfirmDialog2.this, view);
                }
            });
            return;
        }
        throw new NullPointerException(StringFog.brteqbvgw(""));
    }

    public final void setListener(CancelListener cancelListener) {
        this.listener = cancelListener;
    }

    public static final void onConfirmClicked(ConfirmDialog2 dialog, int pendingCount, View view) {
        StringFog.brteqbvgw("");
        dialog.dismiss();
        if (pendingCount > 0) {
            CancelListener cancelListener = dialog.listener;
            if (cancelListener == null) {
                return;
            }
            cancelListener.onConfirm();
            return;
        }
    }

    public static final void onCancelClicked(ConfirmDialog2 dialog, View view) {
        StringFog.brteqbvgw("");
        dialog.dismiss();
        CancelListener cancelListener = dialog.listener;
        if (cancelListener == null) {
            return;
        }
        cancelListener.onCancel();
    }
}
