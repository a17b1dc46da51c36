package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miletix.guard.StringFog;

import dalvora.ToolsHomeActivity;
import kotlin.Unit;

/**
 * PrivacyDialog
 *
 * 隐私协议弹窗：
 *  - 绑定视图控件与点击事件；
 *  - 构建带可点击链接的提示文本；
 *  - 统一窗口配置（全屏宽度、透明背景等）；
 *  - 通过回调将“同意 / 不同意”结果传递给外部。
 *
 * 弹窗不能通过点击外部区域或返回键取消。
 */
@SuppressLint("InflateParams")
public final class PrivacyDialog extends BaseDialog {

    // 用户点击选项的回调
    public final UnaryFunction<Boolean, Unit> callback;
    // 同意按钮
    public TextView agreeButton;
    // 拒绝按钮
    public TextView refuseButton;

    // 加载弹窗布局并保存回调
    public PrivacyDialog(Context context, UnaryFunction<? super Boolean, Unit> callback) {
        super(
                context,
                LayoutInflater.from(context).inflate(R.layout.dialog_gdt_privacy_dp, new FrameLayout(context)),
                -1,
                0,
                0,
                24,
                null
        );
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        this.callback = (UnaryFunction<Boolean, Unit>) callback;
    }

    // 回调返回“同意”
    public static final void onAgreeClicked(PrivacyDialog dialog, View view) {
        StringFog.decrypt("");
        dialog.dismiss();
        dialog.callback.invoke(true);
    }

    // 关闭弹窗并回调“不同意”
    public static final void onRefuseClicked(PrivacyDialog dialog, View view) {
        StringFog.decrypt("");
        dialog.dismiss();
        dialog.callback.invoke(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = -1;
            lp.height = -2;
            lp.gravity = Gravity.CENTER;
            // 使用完全透明背景，保证弹层样式由自定义布局控制
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        bindViews();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    // 绑定按钮事件并渲染带链接的文本
    public final void bindViews() {
        agreeButton = (TextView) findViewById(R.id.iv);
        refuseButton = (TextView) findViewById(R.id.iw);
        // 同意
        if (agreeButton != null) {
            agreeButton.setOnClickListener(v -> onAgreeClicked(this, v));
        }
        // 拒绝

        if (refuseButton != null) {
            refuseButton.setOnClickListener(v -> onRefuseClicked(this, v));
        }

        setupLinkText();
    }

    // 设置带链接的提示文本并使链接可点击
    public final void setupLinkText() {
        TextView tv = (TextView) findViewById(R.id.j8);
        tv.setText(buildPolicyText());
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 为全文中的目标文字设置点击样式
    public final void applyClickSpan(SpannableStringBuilder spannable, String fullText, String target,
                                     ClickableSpan span) {
        int start = StringSplitter.indexOf((CharSequence) fullText, target, 0, false, 6, (Object) null);
        spannable.setSpan(span, start, start + target.length(), 33);
    }

    // 构建带链接的提示语
    public final SpannableStringBuilder buildPolicyText() {
        final String disclaimerRecordUrl = StringFog.decrypt("");
        final String privacyPolicyUrl =
                StringFog.decrypt("");

        String disclaimerRecordText = getContext().getString(2131821672);
        StringFog.decrypt("");
        String privacyPolicyText = getContext().getString(2131821349);
        StringFog.decrypt("");
        String policyText = getContext().getString(2131821664, disclaimerRecordText, privacyPolicyText);
        StringFog.decrypt("");
        SpannableStringBuilder builder = new SpannableStringBuilder(policyText);
        applyClickSpan(builder, policyText, disclaimerRecordText, new LinkClickSpan() {
            @Override
            public void onClick(View view) {
                StringFog.decrypt("");
                ToolsHomeActivity.launchPage(getContext(), disclaimerRecordUrl);
                AnalyticsEvents.logTaggedEvent(StringFog.decrypt(""), StringFog.decrypt(""), null);
            }
        });
        applyClickSpan(builder, policyText, privacyPolicyText, new LinkClickSpan() {
            @Override
            public void onClick(View view) {
                StringFog.decrypt("");
                ToolsHomeActivity.launchPage(getContext(), privacyPolicyUrl);
                AnalyticsEvents.logTaggedEvent(StringFog.decrypt(""), StringFog.decrypt(""), null);
            }
        });
        return builder;
    }


}
