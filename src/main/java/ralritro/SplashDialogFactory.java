package ralritro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("LongLogTag")
public class SplashDialogFactory extends BaseDialogFactory {
    public static AlertDialogBuilder currentDialog;
    public static Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x29a && SplashDialogFactory.getCurrentDialog() != null) {
                SplashDialogFactory.getCurrentDialog().updateProgress(msg.getData().getInt("num"));
            }

            if (msg.what == 250 && SplashDialogFactory.getCurrentDialog() != null) {
                SplashDialogFactory.getCurrentDialog().dismiss();
            }
        }
    };

    public SplashDialogFactory(boolean dismissOnTouchOutside, boolean dismissOnLongPressBlock) {
        super(dismissOnTouchOutside, dismissOnLongPressBlock);
    }

    public static AlertDialogBuilder getCurrentDialog() {
        return currentDialog;
    }

    @Override
    public Dialog createDialog(final Activity activity, final DialogConfig config) {
        final Context context = activity.getApplicationContext();
        final AlertDialogBuilder d = new AlertDialogBuilder(activity);
        d.setTitleText(config.title);
        d.setContentText(config.content);
        d.setConfirmButton(config.confirmText, true, getConfirmAction(context));

        if (config.hasExitButton()) {
            d.setCancelButton(StringIds.app_dialog_exit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.moveTaskToBack(true);
                }
            }, false);
        }

        final ImageView imageView = d.getImageView();
        currentDialog = d;

        Drawable icon = AppUpdateManager.getInstance().getUpdateConfig().getIcon(context);
        if (icon != null) {
            d.setIconDrawable(icon);
        }
        ImageLoader2 imageLoader = AppUpdateManager.getInstance().getUpdateConfig().getAdapter();
        if (imageLoader != null) {
            imageLoader.load(activity, config.imageUrl, new ImageLoader2.LoadCallback() {
                @Override
                public void onResourceReady(final Bitmap bitmap) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EventDispatcher.dispatchIfAllowed(
                                    67305333,
                                    AnalyticsBundles.imageLoadBundle(getEventSource(), config.imageUrl, 1),
                                    true
                            );
                            imageView.setImageBitmap(bitmap);
                            imageView.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onLoadFailed(final String reason) {
                    EventDispatcher.dispatchIfAllowed(
                            67305333,
                            AnalyticsBundles.imageLoadBundle(getEventSource(), config.imageUrl, 0),
                            true
                    );
                }
            });
        }

        return d;
    }
}
