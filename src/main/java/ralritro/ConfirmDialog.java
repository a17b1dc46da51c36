package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

public class ConfirmDialog  extends Dialog {

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);

        setContentView(R.layout.dialog_confirm);
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = context.getResources().getDisplayMetrics().widthPixels - 136;
        dialogWindow.setAttributes(lp);

        bindCloseActions();
    }

    /**
     * 绑定弹层的关闭按钮
     */
    public final void bindCloseActions() {
        final CheckBox checkBox = (CheckBox) findViewById(R.id.check);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBox.isChecked()){
                    PrivacyManager.acceptPrivacy();
                }
                dismiss();
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBox.isChecked()){
                    PrivacyManager.acceptPrivacy();
                }
                dismiss();
            }
        });
    }
}
