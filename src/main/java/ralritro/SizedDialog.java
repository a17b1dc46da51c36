/*
 * Dialog without a title bar that wraps a given view and applies its stored size and dim amount to
 * the window on every show. show does nothing unless the context is an Activity that is neither
 * finishing nor destroyed. dismiss acts only on a showing dialog and swallows any exception.
 */
package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SizedDialog extends Dialog {
    public final Context context;
    public final View contentView;
    public final float dimAmount;
    public int widthPx;
    public int heightPx;

    public SizedDialog(Context ctx, View content, int width, int height, int theme, float dim) {
        super(ctx, theme);
        this.context = ctx;

        this.contentView = content;
        this.widthPx = width;
        this.heightPx = height;
        this.dimAmount = dim;
        this.setupContent();
    }

    // Bits of defaultsMask select default values for width, height, theme and dim amount.
    public SizedDialog(Context ctx, View content, int width, int height, int styleId, float dim, int defaultsMask, Constants constants) {
        // Each set bit replaces one argument. Bits 4 and 8 set width and height to -2, the
        // LayoutParams wrap-content value; bit 16 sets theme 0; bit 32 sets dim to 0.7. A mask of
        // 12 therefore gives a wrap-content dialog whatever sizes are passed.
        this(ctx, content, (defaultsMask & 4) != 0 ? -2 : width, (defaultsMask & 8) != 0 ? -2 : height, (defaultsMask & 16) != 0 ? 0 : styleId, (defaultsMask & 32) != 0 ? 0.7F : dim);
    }

    public final void setupContent() {
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        this.requestWindowFeature(1);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(this.contentView);
    }

    @Override
    public void dismiss() {
        try {
            if (this.isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        Activity activity = this.context instanceof Activity ? (Activity)this.context : null;
        if (activity == null) {
            return;
        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            // An already showing dialog is dismissed first and then shown again with the current
            // attribute fields.
            if (this.isShowing()) {
                this.dismiss();
            }

            Window window = this.getWindow();
            if (window == null) {
                return;
            } else {
                window.setBackgroundDrawableResource(ColorResources.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = this.dimAmount;
                // widthPx and heightPx are not final, so changes made after construction take
                // effect at the next show.
                params.width = this.widthPx;
                params.height = this.heightPx;
                window.setAttributes(params);
                super.show();
            }
        } else {
            return;
        }
    }
}
