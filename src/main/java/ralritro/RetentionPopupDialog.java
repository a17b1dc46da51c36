/*
 * Popup that asks the user to agree to two policy documents before buying. onCreate logs an event,
 * stops back presses and outside touches from closing the dialog, builds the agreement line with
 * two clickable links, and wires the close and buy buttons. The buy button dismisses the dialog
 * and then runs the onConfirm callback.
 */
package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.R;
import dalvora.WebPageActivity;
import kotlin.Unit;

public final class RetentionPopupDialog extends SizedDialog2 {
    /**
     * Runs only from the buy button, after the dialog is dismissed.
     */
    public final ResultSupplier<Unit> onConfirm;

    public RetentionPopupDialog(Context ctx, ResultSupplier<Unit> onConfirm) {
        super(ctx,
                LayoutInflater.from(ctx).inflate(R.layout.layout_retention_popup, new FrameLayout(ctx)),
                -1, -1, 0, 0.0f);
        this.onConfirm = onConfirm;
    }

    /**
     * Both agreement links call openPolicyPage, so they open the same page.
     */
    public static final void onMemberAgreementClick(RetentionPopupDialog dialog, View view) {
        dialog.openPolicyPage();
    }

    public static final void onRenewalAgreementClick(RetentionPopupDialog dialog, View view) {
        dialog.openPolicyPage();
    }

    public static final void onConfirmClick(RetentionPopupDialog dialog, View view) {
        // Dismissed before the callback runs, so the dialog is already gone while the callback
        // works.
        dialog.dismiss();
        dialog.onConfirm.invoke();
    }

    public static final void onCloseClick(RetentionPopupDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Logged each time the dialog is created.
        EventLogger3.logEventWithExtras$default("buy_page_retention_popup", null, null, null, null, null, null, null, null, null, null, 2046, null);
        // With both flags off, only the close and buy buttons can dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView tvTitle = (TextView) findViewById(R.id.tv_member_purchase_protocol);
        SpanTextBuilder builder = SpanTextBuilder.create(tvTitle);

        // Each append is followed by its own color or link call and a size call. The plain runs
        // are black, and the two agreement titles are link-colored and clickable.
        builder.append("请确保您已阅读并同意");
        builder.setColor(ContextCompat.getColor(getContext(), R.color.black));
        builder.setTextSize(16, true);

        builder.append("《会员协议》");
        builder.appendLink(ContextCompat.getColor(getContext(), R.color.link_color), false, v -> onMemberAgreementClick(this, v));
        builder.setTextSize(16, true);

        builder.append("和");
        builder.setColor(ContextCompat.getColor(getContext(), R.color.black));
        builder.setTextSize(16, true);

        builder.append("《自动续费协议》");
        builder.appendLink(ContextCompat.getColor(getContext(), R.color.link_color), false, v -> onRenewalAgreementClick(this, v));
        builder.setTextSize(16, true);

        builder.build();

        ((TextView) this.findViewById(R.id.iv_close_retention)).setOnClickListener(v -> {
            onCloseClick(this, v);
        });

        ((TextView) this.findViewById(R.id.tv_buy_immediately)).setOnClickListener(v -> {
            onConfirmClick(this, v);
        });
    }

    /**
     * Started from AppFacade's context rather than the dialog's own. FLAG_ACTIVITY_NEW_TASK lets
     * the start succeed when that context is not an Activity.
     */
    public final void openPolicyPage() {
        AppFacade.getContext().startActivity(new Intent(AppFacade.getContext(), WebPageActivity.class)
                .putExtra(WebPageActivity.EXTRA_URL, "https://www.vendor.example/policy/app/custom_options.html")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
