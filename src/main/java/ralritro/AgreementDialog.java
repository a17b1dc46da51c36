package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

import dalvora.ToolsHomeActivity;

@SuppressWarnings("unused")
public class AgreementDialog extends Dialog implements View.OnClickListener {


	public DialogListener listener;


	public TextView messageView;
	public TextView positiveButton;
	public TextView negativeButton;
	public Context activity;

	static {
		StringFog.decode("");
	}

	public AgreementDialog(Context context) {
		super(context, R.style.NoTitleDialog);
		initView(context);
		setCancelable(false);
		setWindowSize(context);
	}

	public static Context getActivity(AgreementDialog dialog) {
		return dialog.activity;
	}

	@Override
	public void dismiss() {
		try{
			super.dismiss();
		}catch (Throwable e){
		}

	}

	public final void setWindowSize(Context context) {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		params.width = context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, 86);
		getWindow().setAttributes(params);
	}


	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.tv_positive) {
			if (CommonUtils.isFastClick()) {
				return;
			}
			dismiss();
			if (listener != null) {
				listener.onPositive();
			}

		} else if (id == R.id.tv_negative) {
			if (CommonUtils.isFastClick()) {
				return;
			}
			dismiss();
			if (listener != null) {
				listener.onNegative();
			}

		}
	}


	@Override
	public void show() {
		if (CommonUtils.isActivityAlive(activity)) {
			super.show();
			AnalyticsEvents.Builder builder = AnalyticsEvents.newSessionBuilder();
			builder.withTag(StringFog.decode(""));
			builder.withDetail(StringFog.decode(""));
			builder.send();
			Analytics.logPageView(StringFog.decode(""),"","","");
			DisplayMetrics m = new DisplayMetrics();
			((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(m);
			int contextHeight = m.widthPixels;
			getWindow().setGravity(Gravity.CENTER);
			int width = contextHeight * 336 / 360; // 336/360 of the screen width
			getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

		}

	}

	public final void initView(Context context) {
		activity = (Activity) context;
		setContentView(R.layout.dialog_agreement);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		messageView = findViewById(R.id.tv_message);
		positiveButton = findViewById(R.id.tv_positive);
		negativeButton = findViewById(R.id.tv_negative);
		positiveButton.setOnClickListener(this);
		negativeButton.setOnClickListener(this);

		String firstUrl = StringFog.decode("");
		String secondUrl = StringFog.decode("");
		final String firstLink = getContext().getString(R.string.st_agreement_item1);
		final String secondLink = getContext().getString(R.string.st_agreement_item2);
		String message = getContext().getString(R.string.st_dialog_agreement_message, firstLink, secondLink);
		SpannableStringBuilder builder = new SpannableStringBuilder(message);

		setLinkSpan(builder, message, firstLink, new LinkClickSpan() {
			@Override
			public void onClick(@NonNull View view) {
				ToolsHomeActivity.launchPage(getActivity(AgreementDialog.this), firstUrl);
				AnalyticsEvents.logTaggedEvent( StringFog.decode(""), StringFog.decode(""), null);
			}
		});

		setLinkSpan(builder, message, secondLink, new LinkClickSpan() {
			@Override
			public void onClick(@NonNull View v) {
				ToolsHomeActivity.launchPage(getActivity(AgreementDialog.this), secondUrl);
				AnalyticsEvents.logTaggedEvent( StringFog.decode(""), StringFog.decode(""), null);
			}
		});

		messageView.setText(builder);
		messageView.setMovementMethod(LinkMovementMethod.getInstance());
		super.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
	}

	public final void setLinkSpan(SpannableStringBuilder builder, String message, String link, ClickableSpan span) {
		int start = message.indexOf(link);
		int end = start + link.length();
		builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static int dpToPx(Context context, float value) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (scale * value + 0.5f);
	}

	public void setListener(DialogListener listener) {
		this.listener = listener;
	}
}
