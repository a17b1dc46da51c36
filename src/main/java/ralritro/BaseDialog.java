package ralritro;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import android.app.Dialog;

/**
 * A dialog showing a given content view without title on a transparent window. Width -1 fills the
 * screen less the side margin (dp), 0 wraps the content; height 0 wraps; gravity 0 centres.
 */
public class BaseDialog extends Dialog {
    public final View contentView;
    public final int width;
    public final int height;
    public final int gravity;
    public final int marginDp;

    public BaseDialog(Context context, View contentView, int width, int height, int gravity, int marginDp,
                      DialogInterface.OnDismissListener onDismissListener) {
        super(context);
        this.contentView = contentView;
        this.width = width;
        this.height = height;
        this.gravity = gravity;
        this.marginDp = marginDp;
        if (onDismissListener != null) {
            setOnDismissListener(onDismissListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        setContentView(contentView);
        Window window = getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        int margin = (int) (marginDp * getContext().getResources().getDisplayMetrics().density);
        if (width == -1) {
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels - 2 * margin;
        } else {
            lp.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        lp.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity != 0 ? gravity : Gravity.CENTER;
        window.setAttributes(lp);
    }
}
