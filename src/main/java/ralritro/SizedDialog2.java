package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SizedDialog2 extends Dialog {

    public final Context context;
    public final View contentView;
    public final float dimAmount;
    public int width, height;

    public SizedDialog2(Context context, View contentView, int width, int height,
                        int themeResId, float dimAmount) {
        super(context, themeResId);
        this.context = context;
        this.contentView = contentView;
        this.width = width;
        this.height = height;
        this.dimAmount = dimAmount;
        initWindow();
    }

    public final void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(contentView);
    }

    @Override
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void show() {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isShowing()) {
            dismiss();
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = dimAmount;
        layoutParams.width = width;
        layoutParams.height = height;
        window.setAttributes(layoutParams);
        super.show();
    }
}
