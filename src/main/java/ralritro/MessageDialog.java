package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

/**
 * 源码位置 ： ralritro.MessageDialog
 * <p>
 * 详细说明 ： 消息弹窗
 */
public class MessageDialog extends Dialog implements DialogHost, View.OnClickListener {
    static {
        StringFog.brteqbvgw(
                "");
    }

    public TextView contentText;
    public TextView confirmButton;

    public Predicate<Context> callback;
    public long createdTime;

    public MessageDialog(@NonNull Context context) {
        super(context, 2131887291);
        createdTime = System.currentTimeMillis();
        requestWindowFeature(1);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(2131493100);
        if (getWindow() == null) {
            return;
        }

        contentText = findViewById(2131299386);
        confirmButton = findViewById(2131299379);
        confirmButton.setOnClickListener(this);

        findViewById(2131299380).setOnClickListener(this);
    }

    @Override
    public void onAttach(Predicate<Context> callback) {
        // ignore
    }

    @Override
    public Dialog createDialog(Activity activity, DialogConfig config) {
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentText.setText(config.content);
        confirmButton.setText(config.buttonText);
        DialogUtils.showSafely(MessageDialog.this);
        return MessageDialog.this;
    }

    @Override
    public void onShow(Predicate<Context> callback) {
        // ignore
    }

    @Override
    public void onDetach(Predicate<Context> callback) {
        this.callback = callback;
    }


    @Override
    public void onDismiss(Predicate<Context> callback) {
        // ignore
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131299379:
                callback.call(getContext().getApplicationContext());
                DialogUtils.dismissSafely(MessageDialog.this);
                break;
            case 2131299380:
                DialogUtils.dismissSafely(MessageDialog.this);
                break;
            default:
                break;
        }
    }

    @Override
    public long getTimestamp() {
        return createdTime;
    }
}
