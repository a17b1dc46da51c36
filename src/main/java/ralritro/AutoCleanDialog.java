package ralritro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miletix.guard.StringFog;
import kotlin.Unit;

public final class AutoCleanDialog extends SizedDialog {

    public final UnaryFunction<Boolean, Unit> resultCallback;

    public AutoCleanDialog(Context context, UnaryFunction<? super Boolean, Unit> result) {
        super(context, inflateContent(context), -1, 0, 0, 0.0F, 56, null);
        this.resultCallback = (UnaryFunction<Boolean, Unit>) result;
    }

    // The content view has to exist before the super constructor runs
    private static View inflateContent(Context context) {
        StringFog.brteqbvgw("");
        View v = LayoutInflater.from(context).inflate(LayoutRes6.dialog_auto_clean_content, new FrameLayout(context));
        StringFog.brteqbvgw("");
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView cancelBtn = findViewById(ViewIds.tv_cancel);
        cancelBtn.setOnClickListener(v -> handleCancel(AutoCleanDialog.this, v));
        TextView confirmBtn = findViewById(ViewIds.tv_sure);
        confirmBtn.setOnClickListener(v -> handleConfirm(AutoCleanDialog.this, v));
    }

    public static final void handleCancel(AutoCleanDialog dialog, View v) {
        StringFog.brteqbvgw("");
        DialogHelper.dismissSafely(dialog);
    }

    public static final void handleConfirm(AutoCleanDialog dialog, View v) {
        StringFog.brteqbvgw("");
        DialogHelper.dismissSafely(dialog);
        UnaryFunction<Boolean, Unit> callback = dialog.resultCallback;
        if (callback != null) {
            callback.invoke(true);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        UnaryFunction<Boolean, Unit> callback = this.resultCallback;
        if (callback != null) {
            callback.invoke(false);
        }
    }
}
