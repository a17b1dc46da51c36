package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressDialog extends Dialog implements View.OnClickListener {
	
	public ProgressDialog(Context context) {
		super(context, 2131887291);
		initViews(context);
		setupWindow(context);
	}

	public final void initViews(Context context) {
		Activity activity = (Activity) context;
		setContentView(2131493389);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		super.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface arg0) {

			}
		});
		mMessageView = (TextView) findViewById(R.id.tv_message);
		mProgressTextView = (TextView) findViewById(R.id.tv_percent);
		mProgressBar = (ProgressBar) findViewById(R.id.progress);
	}
	
	@Override
	public void dismiss() {
		if (isShowing()) {
			super.dismiss();
		}
	}
	
	public final void setupWindow(Context context) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = dp2px(context, 292);
		getWindow().setAttributes(lp);
	}
	
	@Override
	public void show() {
		super.show();
		mProgressBar.setMax(100);
		mProgressBar.setProgress(0);
		mProgressTextView.setText("0%");
		mMessageView.setText(2131822405);
	}
	
	public void updateProgress(int progress) {
		if (progress <= 100) {
			mProgressTextView.setText(progress + "%");
			mProgressBar.setProgress(progress);
		}
	}
	
	public void finishProgress() {
		mMessageView.setText(2131822404);
		mProgressTextView.setText("100%");
		mProgressBar.setProgress(100);
		dismiss();
	}
	
	@Override
	public void onClick(View v) {
	}
	
	public static int dp2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public TextView mMessageView;
	public TextView mProgressTextView;
	public ProgressBar mProgressBar;
}
