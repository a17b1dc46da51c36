/*
 * Shows a full-width dialog, sized to its content and centered on screen, that the user cannot
 * cancel and that has an ok button and a cancel button. Ok closes the dialog and then passes the
 * clicked view to the listener set through setClickListener, if one is set. Cancel closes the
 * dialog and, when it was built with an Activity context, also finishes that Activity. The
 * listener can be set at any time before ok is pressed.
 */
package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miletix.guard.StringFog;
import kotlin.Unit;

public final class ConfirmDialog3 extends Dialog {
    /**
     * Optional; while it is null, ok only dismisses the dialog.
     */
    public Callback1<? super View, Unit> clickListener;

    public ConfirmDialog3(final Context context) {
        super(context, R.style.FloatDialogTransparent);
        StringFog.brteqbvgw("");
        setContentView(R.layout.layout_unlock_dialog);
        Window window = getWindow();
        ClassUtils.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        }
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full width and a height that fits the
        // layout.
        attributes.width = -1;
        attributes.height = -2;
        Window window2 = getWindow();
        ClassUtils.checkNotNull(window2);
        window2.setAttributes(attributes);
        Window window3 = getWindow();
        ClassUtils.checkNotNull(window3);
        // 17 is Gravity.CENTER.
        window3.setGravity(17);
        // Back presses and outside touches are ignored, so only the two buttons close the dialog.
        setCancelable(false);
        // Both ids must exist in the layout and refer to TextViews, or the cast or the listener
        // setup fails.
        TextView okButton = (TextView) findViewById(R.id.ok);
        TextView cancelButton = (TextView) findViewById(R.id.cancel);
        okButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ConfirmDialog3.onConfirmClick(ConfirmDialog3.this, view);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ConfirmDialog3.onCancelClick(ConfirmDialog3.this, context, view);
            }
        });
    }

    public final void setClickListener(Callback1<? super View, Unit> listener) {
        StringFog.brteqbvgw("");
        this.clickListener = listener;
    }

    public static final void onConfirmClick(ConfirmDialog3 confirmDialog, View view) {
        StringFog.brteqbvgw("");
        // The dialog is dismissed before the callback runs.
        confirmDialog.dismiss();
        Callback1<? super View, Unit> listener = confirmDialog.clickListener;
        if (listener != null) {
            StringFog.brteqbvgw("");
            listener.invoke(view);
        }
    }

    public static final void onCancelClick(ConfirmDialog3 confirmDialog, Context context, View view) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        confirmDialog.dismiss();
        // Any context that is not an Activity, such as an application context, only gets the
        // dialog dismissed.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
