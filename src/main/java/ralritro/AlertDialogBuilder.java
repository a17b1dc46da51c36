package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The install prompt SplashDialogFactory builds: icon, title, text, a picture (shown once loaded),
 * the download progress (shown once it moves) and the confirm / cancel buttons. A button's
 * dismiss flag says whether a tap also closes the dialog.
 */
public class AlertDialogBuilder extends Dialog {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView contentView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final Button cancelButton;
    public final Button confirmButton;

    public AlertDialogBuilder(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        iconView = new ImageView(activity);
        iconView.setVisibility(View.GONE);
        titleView = new TextView(activity);
        contentView = new TextView(activity);
        imageView = new ImageView(activity);
        imageView.setVisibility(View.GONE);
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(activity);
        cancelButton.setVisibility(View.GONE);
        confirmButton = new Button(activity);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        layout.addView(iconView);
        layout.addView(titleView);
        layout.addView(contentView);
        layout.addView(imageView);
        layout.addView(progressBar);
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    public void setIconDrawable(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(View.VISIBLE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setConfirmButton(CharSequence text, boolean dismiss, DialogInterface.OnClickListener listener) {
        setButton(confirmButton, text, dismiss, listener, DialogInterface.BUTTON_POSITIVE);
    }

    public void setCancelButton(int textId, DialogInterface.OnClickListener listener, boolean dismiss) {
        setButton(cancelButton, getContext().getText(textId), dismiss, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    private void setButton(Button button, CharSequence text, final boolean dismiss, final DialogInterface.OnClickListener listener, final int which) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(AlertDialogBuilder.this, which);
                }
                if (dismiss) {
                    dismiss();
                }
            }
        });
    }

    /** The download progress in percent. */
    public void updateProgress(int percent) {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(percent);
    }
}
