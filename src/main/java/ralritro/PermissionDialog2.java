package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import ralritro.PermissionDialog.CloseListener;

public class PermissionDialog2 extends Dialog implements View.OnClickListener {
    public Activity activity = null;
    public TextView confirmButton;
    public TextView messageView;
    public String[] permissions = null;
    public DialogActionListener listener;
    public CloseListener callback;

    static {
        StringFog.brteqbvgw("");
    }

    public PermissionDialog2(Context context) {
        super(context, 2131887291);
        initView(context);
        configureWindow(context);
    }

    public PermissionDialog2(Context context, boolean cancelable) {
        super(context, 2131887291);
        initView(context);
        setCancelable(cancelable);
        configureWindow(context);
    }

    public static CloseListener getCallback(PermissionDialog2 dialog) {
        return dialog.callback;
    }

    public static DialogActionListener getListener(PermissionDialog2 dialog) {
        return dialog.listener;
    }

    public final void initView(Context context) {
        activity = (Activity) context;
        setContentView(2131493384);
        confirmButton = (TextView) findViewById(2131298995);
        messageView = (TextView) findViewById(2131299076);
        confirmButton.setOnClickListener(this);

        setCanceledOnTouchOutside(false);
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable e) {
        }
    }

    public void setCallback(CloseListener callback) {
        this.callback = callback;
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131298995) {
            if (CommonUtils.isFastClick()) return;

            AnalyticsEvents.logTaggedEvent(
                    StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""));

            requestPermissions(activity);
            dismiss();
        }
    }

    @Override
    public void show() {
        if (!CommonUtils.isActivityAlive(activity))     return;

        super.show();
    }

    public final void configureWindow(Context context) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int dialogWidth = dpToPx(context, 86);
        params.width = screenWidth - dialogWidth;
        window.setAttributes(params);
    }

    public final void requestPermissions(Context context) {
        if (permissions == null) {
            PermissionUtils.requestPermissions(context,
                    new PermissionCallback2() {
                        @Override
                        public void onComplete(boolean isGlobalSetting, @Nullable String... permissions) {
                            super.onComplete(isGlobalSetting, permissions);
                            if (PermissionDialog2.getCallback(PermissionDialog2.this) != null) {
                                PermissionDialog2.getCallback(PermissionDialog2.this).onDialogClose();
                            }
                        }

                        @Override
                        public void onGranted(@NonNull String item) {
                            super.onGranted(item);
                            AnalyticsEvents.logStatusEvent(item, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                        }

                        @Override
                        public void onDenied(@NonNull String item, boolean neverAskAgain) {
                            super.onDenied(item, neverAskAgain);
                            AnalyticsEvents.logStatusEvent(item, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                        }
                    },
                    StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw("")
            );
        } else {
            PermissionUtils.requestPermissions(context, new PermissionCallback2() {
                @Override
                public void onComplete(boolean isGlobalSetting, @Nullable String... permissions) {
                    super.onComplete(isGlobalSetting, permissions);
                    if (permissions == null || permissions.length == 0) {
                        Analytics.logEvent(StringFog.brteqbvgw(""), null, null);
                        if (PermissionDialog2.getListener(PermissionDialog2.this) != null) PermissionDialog2.getListener(PermissionDialog2.this).onPermissionGranted();
                    } else {
                        if (PermissionDialog2.getListener(PermissionDialog2.this) != null) PermissionDialog2.getListener(PermissionDialog2.this).onPermissionDenied();
                    }
                    if (PermissionDialog2.getListener(PermissionDialog2.this) != null) PermissionDialog2.getListener(PermissionDialog2.this).onClick();
                }
            }, permissions);
        }
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
        updateMessage();
    }

    public void refreshMessageWithPermission() {
        String baseText = activity.getString(2131822177);
        if (!PermissionUtils.hasPermission(this.activity, StringFog.brteqbvgw(""))) {
            baseText += activity.getString(2131820620) + activity.getString(2131822172);
        }
        String formattedText = activity.getString(2131822181, baseText);
        messageView.setText(formattedText);
    }

    public void updateMessage() {
        String baseText = activity.getString(2131822177);

        if (permissions.length > 0) {
            if (!NotifyPermissionKey.hasAllPermissions(activity, permissions)) {
                if (permissions[0] == StringFog.brteqbvgw("") || permissions[0].equals(StringFog.brteqbvgw(""))) {
                    baseText = activity.getString(2131822177);
                } else if (permissions[0] == StringFog.brteqbvgw("") || permissions[0].equals(StringFog.brteqbvgw(""))) {
                    baseText = activity.getString(2131822187);
                }
            }
        }

        String formattedText = activity.getString(2131822181, baseText);
        messageView.setText(formattedText);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface DialogActionListener {
        void onClick();

        void onPermissionDenied();

        void onPermissionGranted();
    }
}
