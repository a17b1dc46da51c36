package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.miletix.guard.StringFog;

import dalvora.WebLauncher;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginDialog extends Dialog {
    static {
        new Defaults(null);
    }

    public final String pageName;
    public LoginCallback callback;
    public Activity activity;
    public LoginHelper.LoginListener loginListener;
    public boolean loginInProgress;

    public static final LoginCallback getCallback(LoginDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void setLoginInProgress(boolean loginInProgress) {
        this.loginInProgress = loginInProgress;
    }

    public final void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    public static final void onCancelClick(LoginDialog dialog, View view) {
        dialog.dismiss();
        MainEvents.ClickEvent event = MainEvents.newClickEvent();
        event.action(StringFog.decrypt(""));
        event.page(dialog.pageName);
        event.report();
    }

    public static final void onConfirmClick(CheckBox cbAgree, LoginDialog dialog, Activity activity, View view) {
        if (cbAgree.isChecked()) {
            if (!dialog.loginInProgress) {
                dialog.loginInProgress = true;
                MainEvents.ClickEvent event = MainEvents.newClickEvent();
                event.action(StringFog.decrypt(""));
                event.page(dialog.pageName);
                event.report();

                (new LoginHelper()).login(dialog.activity, dialog.loginListener, dialog.pageName);
            } else {
                ToastHelper.show(StringFog.decrypt(""));
            }
        } else {
            ToastHelper.show(activity.getString(2131821662));
        }
    }

    public final void setLinkSpan(SpannableStringBuilder builder, String msg, String linkUrl, ClickableSpan link) {
        int start = StringSplitter.indexOf$default((CharSequence)msg, linkUrl, 0, false, 6, (Object)null);
        builder.setSpan(link, start, linkUrl.length() + start, 33);
    }

    public final void showMessage(String errMsg) {
        this.show();
        if (errMsg != null) {
            MainEvents.ShowEvent event = MainEvents.newShowEvent();
            event.action(StringFog.decrypt(""));
            event.group(errMsg);
            event.report();
        } else {
            MainEvents.ShowEvent event = MainEvents.newShowEvent();
            event.action(StringFog.decrypt(""));
            event.report();
        }

    }

    public LoginDialog(Activity activity, String pageName) {
        super(activity, 2131887291);
        this.pageName = pageName;
        this.activity = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Window window = this.getWindow();
        ObjectUtils.checkNotNull(window);
        window.setGravity(17);
        window.setLayout(metrics.widthPixels * 4 / 5, -2);
        this.requestWindowFeature(1);
        this.setContentView(2131493105);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        TextView tvTitle = (TextView)this.findViewById(2131299060);
        TextView tvCancel = (TextView)this.findViewById(2131299157);
        TextView tvConfirm = (TextView)this.findViewById(2131299236);
        CheckBox cbAgree = (CheckBox)this.findViewById(2131298516);
        TextView tvMessage = (TextView)this.findViewById(2131298517);
        String privacyProtocol = activity.getString(2131821672);
        String serviceProtocol = activity.getString(2131821349);
        String msg = activity.getString(2131821663, new Object[]{serviceProtocol, privacyProtocol});
        final String linkPrivacy = StringFog.decrypt("");
        final String linkService = StringFog.decrypt("");
        // Both links open their page and report the click
        BaseClickableSpan privacySpan = new BaseClickableSpan() {
            @Override
            public void onClick(View view) {
                WebLauncher.open(activity, linkPrivacy);
                MainEvents.ClickEvent event = MainEvents.newClickEvent();
                event.action(StringFog.decrypt(""));
                event.target(StringFog.decrypt(""));
                event.report();
            }
        };
        BaseClickableSpan serviceSpan = new BaseClickableSpan() {
            @Override
            public void onClick(View view) {
                WebLauncher.open(activity, linkService);
                MainEvents.ClickEvent event = MainEvents.newClickEvent();
                event.action(StringFog.decrypt(""));
                event.target(StringFog.decrypt(""));
                event.report();
            }
        };
        SpannableStringBuilder spanText = new SpannableStringBuilder((CharSequence)msg);
        this.setLinkSpan(spanText, msg, privacyProtocol, privacySpan);
        this.setLinkSpan(spanText, msg, serviceProtocol, serviceSpan);
        tvMessage.setText((CharSequence)spanText);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvTitle.setText((CharSequence)activity.getString(2131822100));
        tvCancel.setText((CharSequence)activity.getString(2131822099));
        tvConfirm.setText((CharSequence)activity.getString(2131822101));
        tvCancel.setOnClickListener(view -> onCancelClick(this, view));
        tvConfirm.setOnClickListener(view -> onConfirmClick(cbAgree, this, activity, view));
        this.loginListener = new LoginHelper.LoginListener() {
            @Override
            public void onLoginSuccess(LoginResponse userInfo) {
                LoginDialog.this.setLoginInProgress(false);
                ToastHelper.show(Toast.makeText(AppFacade.getApplication(), StringFog.decrypt(""), Toast.LENGTH_LONG));
                LoginCallback cb = LoginDialog.getCallback(LoginDialog.this);
                if (cb != null) {
                    cb.onResult(userInfo);
                }

                LoginDialog.this.dismiss();
            }

            @Override
            public void onLoginFailed(int errCode, String errMsg) {
                LoginDialog.this.setLoginInProgress(false);
                ToastHelper.show(Toast.makeText(AppFacade.getApplication(), ObjectUtils.format(StringFog.decrypt(""), errMsg), Toast.LENGTH_LONG));
                LoginDialog.this.dismiss();
            }
        };
    }

    public interface LoginCallback {
        void onResult(LoginResponse response);
    }

    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker marker) {
            this();
        }
    }
}
