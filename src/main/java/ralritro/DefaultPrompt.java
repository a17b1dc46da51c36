package ralritro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The update module's own install prompt for an offer (title, text, install button), shown when
 * the offer asks for the default prompt. Install -> the detach listener, cancel button -> the
 * attach listener, back/outside -> the dismiss listener (as InstallDialogHelper wires them).
 * cancelable: back and outside touch close it; showCancel: it has a cancel button.
 */
public class DefaultPrompt implements DialogHost {
    public final boolean cancelable;
    public final boolean showCancel;
    public final long createdTime = System.currentTimeMillis();
    public Predicate<Context> installListener;
    public Predicate<Context> cancelListener;
    public Predicate<Context> dismissListener;
    public Predicate<Context> showListener;

    public DefaultPrompt(boolean cancelable, boolean showCancel) {
        this.cancelable = cancelable;
        this.showCancel = showCancel;
    }

    @Override
    public Dialog createDialog(final Activity activity, DialogConfig config) {
        final Context appContext = activity.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(config.title)
                .setMessage(config.content)
                .setCancelable(cancelable)
                .setPositiveButton(config.buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        call(installListener, appContext);
                    }
                });
        if (showCancel) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    call(cancelListener, appContext);
                }
            });
        }
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                call(dismissListener, appContext);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                call(showListener, appContext);
            }
        });
        DialogUtils.showSafely(dialog);
        return dialog;
    }

    private static void call(Predicate<Context> listener, Context context) {
        if (listener != null) {
            listener.call(context);
        }
    }

    @Override
    public void onAttach(Predicate<Context> listener) {
        cancelListener = listener;
    }

    @Override
    public void onDetach(Predicate<Context> listener) {
        installListener = listener;
    }

    @Override
    public void onDismiss(Predicate<Context> listener) {
        dismissListener = listener;
    }

    @Override
    public void onShow(Predicate<Context> listener) {
        showListener = listener;
    }

    @Override
    public long getTimestamp() {
        return createdTime;
    }
}
