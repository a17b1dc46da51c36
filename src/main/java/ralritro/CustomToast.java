/*
 * Shows a toast with a custom horizontal layout that holds an icon slot and a white, centered,
 * 14sp message. The constructor builds the views from the application context and creates the
 * Toast. showMessage then sets the text, hides the icon, attaches the layout and shows the toast
 * through ToastHelper.
 */
package ralritro;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast {

    public TextView messageView;

    public ImageView iconView;

    public LinearLayout container;

    public Toast toast;

    public Context appContext;

    public CustomToast(Context context, int duration) {
        // With a null context nothing is built, and every field stays null.
        if (context != null) {
            this.appContext = context.getApplicationContext();
            initViews();
            this.toast = Toast.makeText(context, "", duration);
        }
    }

    public final void initViews() {
        container = new LinearLayout(appContext);
        container.setBackgroundResource(2131232452);

        messageView = new TextView(appContext);
        messageView.setTextSize(14f);

        // The 10dp padding is converted to pixels once and reused for all four text paddings and
        // for the icon's left margin.
        int padding = DensityUtils.dpToPx(appContext, 10f);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);

        iconView = new ImageView(appContext);

        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        iconParams.leftMargin = padding;

        // The icon is added before the message, so it sits to the left of the text.
        container.addView(iconView, iconParams);
        container.addView(messageView);
    }

    public void showMessage(CharSequence message) {
        if (messageView != null) {
            messageView.setText(message);
        }

        if (iconView != null) {
            // GONE removes the icon from the layout, so its margin takes no space either.
            iconView.setVisibility(View.GONE);
        }

        toast.setView(container);
        ToastHelper.show(toast);
    }
}
