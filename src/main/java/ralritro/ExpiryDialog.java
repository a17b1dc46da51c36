package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miletix.guard.StringFog;

public final class ExpiryDialog extends Dialog {
    public final int days;
    public final String subtitle;

    public ExpiryDialog(Context context, int days, String subtitle, String target) {
        super(context, 2131887291);
        this.days = days;
        this.subtitle = subtitle;
        setContentView(2131493108);
        Window window = getWindow();
        ObjectUtils.requireNonNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            throw new NullPointerException(StringFog.decode(""));
        }
        attributes.width = -1;
        attributes.height = -2;
        Window window2 = getWindow();
        ObjectUtils.requireNonNull(window2);
        window2.setAttributes(attributes);
        Window window3 = getWindow();
        ObjectUtils.requireNonNull(window3);
        window3.setGravity(17);
        TextView textView = (TextView) findViewById(2131299124);
        TextView textView2 = (TextView) findViewById(2131299125);
        TextView textView3 = (TextView) findViewById(2131299123);
        ((TextView) findViewById(2131296589)).setOnClickListener(view -> dismissOnClick(this, view));
        String formatDays = formatDays(this.days);
        textView.setText(Html.fromHtml(context.getString(R.string.dialog_expired_days, new Object[]{formatDays})));
        textView3.setVisibility(View.VISIBLE);
        textView2.setVisibility(View.GONE);
        if (TextUtils.isEmpty(this.subtitle)) {
            textView3.setVisibility(View.GONE);
        } else {
            textView3.setVisibility(View.VISIBLE);
            textView3.setText(context.getString(R.string.dialog_expired_subtitle, new Object[]{this.subtitle}));
        }
        logEvent(this.days, target);
    }

    public static final void dismissOnClick(ExpiryDialog expiryDialog, View view) {
        expiryDialog.dismiss();
    }

    // Picks the label for the day count, allowing some slack around month, quarter and year lengths.
    public final String formatDays(int i) {
        if (7 >= i) {
            return StringFog.decode("");
        }
        if (28 <= i && i < 32) {
            return StringFog.decode("");
        }
        if (84 <= i && i < 94) {
            return StringFog.decode("");
        }
        if (364 <= i && i < 368) {
            return StringFog.decode("");
        }
        return StringFog.decode("");
    }

    public final void logEvent(int i, String target) {
        String title;
        if (i == 7) {
            title = StringFog.decode("");
        } else if (i == 30) {
            title = StringFog.decode("");
        } else if (i == 90) {
            title = StringFog.decode("");
        } else if (i == 365) {
            title = StringFog.decode("");
        } else if (i != 36500) {
            title = "";
        } else {
            title = StringFog.decode("");
        }
        AnalyticsEvents.ActionEventBuilder newActionBuilder = AnalyticsEvents.newActionBuilder();
        newActionBuilder.withTag(StringFog.decode(""));
        newActionBuilder.withTitle(title);
        newActionBuilder.withTarget(target);
        newActionBuilder.log();
    }
}
