package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.miletix.guard.StringFog;

import dalvora.ToolsHomeActivity;
import kotlin.Unit;

@SuppressLint("InflateParams")
public final class PrivacyDialog2 extends BaseDialog {
    public final Callback1<Boolean, Unit> callback;
    public TextView confirmButton;
    public TextView cancelButton;

    /**
     * @param context 上下文
     * @param callback 回调
     */
    public PrivacyDialog2(Context context, Callback1<? super Boolean, Unit> callback) {
        super(context, LayoutInflater.from(context).inflate(
                R.layout.dialog_privacy_new, new FrameLayout(context)), -1,
                0, 0, 24,  null);
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        this.callback = (Callback1<Boolean, Unit>) callback;
    }

    public static final void onConfirmClick(PrivacyDialog2 dialog, View view) {
        StringFog.decode("");
        dialog.dismiss();
        dialog.callback.invoke(true);
    }

    public static final void onCancelClick(PrivacyDialog2 dialog, View view) {
        StringFog.decode("");
        dialog.dismiss();
        dialog.callback.invoke(false);
    }

    /**
     * Bind views after dialog creation
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        bindViews();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    public final void bindViews() {
        confirmButton = findViewById(R.id.confirm_btn);
        cancelButton = findViewById(R.id.cancel_btn);

        if (confirmButton != null) {
            confirmButton.setOnClickListener(view -> onConfirmClick(this, view));
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(view -> onCancelClick(this, view));
        }

        setupAgreementText();
    }

    /**
     * Setup agreement text view
     */
    public final void setupAgreementText() {
        TextView agreementTextView = findViewById(R.id.agreement_text);
        agreementTextView.setText(buildAgreementText());
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final SpannableString buildAgreementText() {
        String fullText = getContext().getString(R.string
                .privacy_dialog_agreement);
        StringFog.decode("");
        SpannableString spannableString = new SpannableString(fullText);

        int privacyStartIndex = 10;
        int privacyEndIndex = 18;
        int termsStartIndex = 3;
        int termsEndIndex = 9;

        int color = ContextCompat.getColor(getContext(), R.color.colorBlack1);
        spannableString.setSpan(new ForegroundColorSpan(color),
                privacyStartIndex, privacyEndIndex, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), termsStartIndex,
                termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), privacyStartIndex,
                privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), termsStartIndex,
                termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String secondUrl = StringFog.decode("");
        String firstUrl = StringFog.decode("");

        ClickableSpan firstUrlClickListener = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                StringFog.decode("");
                ToolsHomeActivity.launchPage(getContext(), firstUrl);
                AnalyticsEvents.logTaggedEvent(StringFog.decode(""), StringFog.decode(""), null);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                StringFog.decode("");
                textPaint.setColor(ContextCompat.getColor(getContext(), R.color
                        .colorPrimary));
            }
        };

        ClickableSpan secondUrlClickListener = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                StringFog.decode("");
                ToolsHomeActivity.launchPage(getContext(), secondUrl);
                AnalyticsEvents.logTaggedEvent(StringFog.decode(""), StringFog.decode(""), null);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                StringFog.decode("");
                textPaint.setColor(ContextCompat.getColor(getContext(), R.color
                        .colorPrimary));
            }
        };

        spannableString.setSpan(firstUrlClickListener, privacyStartIndex,
                privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(secondUrlClickListener, termsStartIndex, termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

}
