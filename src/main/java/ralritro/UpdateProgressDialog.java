/*
 * Dialog with a title, a percent status line, a button and a progress bar, whose progress can move
 * smoothly through a ProgressTween. setProgress either sets the bar directly or, when animated,
 * asks the tween to animate toward the value. The tween's onUpdate writes each intermediate value
 * back through setProgress without animation and reports it to the listener. onEnd reports
 * completion when the final value equals the bar's maximum. Cancel and dismiss events both reach
 * the listener as onDismissed.
 */
package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

public class UpdateProgressDialog extends Dialog
    implements View.OnClickListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    public ProgressTween mProgressTween;
    public UpdateProgressListener mUpdateProgressListener;
    public TextView mTitleView;
    public TextView mStatusPercentView;
    public TextView mClickButton;
    public ProgressBar mProgressBar;
    public final Context mContext;
    public boolean mProgressScaled;

    public UpdateProgressDialog(Context context, String title) {
        super(context, StyleIds.av_dialog);
        mContext = context;
        // The content view is set before bindViews so that findViewById can locate the views.
        setContentView(LayoutRes8.av_layout_antivirus_dialog_update_progress);
        bindViews();
        setupDownloader();
        setDialogTitle(title);
    }

    public final void setupDownloader() {
        mProgressTween = new ProgressTween();
        mProgressTween.duration = 300;
        mProgressTween.tweenListener = new ProgressTween.TweenListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd(long endValue) {
                // -1 stands for a missing bar, so onComplete fires only when the bar exists and
                // the tween ended exactly on its maximum.
                long maxValue = mProgressBar != null ? mProgressBar.getMax() : -1;
                if (endValue == maxValue && mUpdateProgressListener != null) {
                    mUpdateProgressListener.onComplete();
                }
            }

            @Override
            public void onUpdate(long newValue) {
                // Updates are dropped unless both the bar and a listener exist; passing false
                // writes straight to the bar instead of starting another animation.
                if (mProgressBar != null && mUpdateProgressListener != null) {
                    setProgress((int) newValue, false);
                    mUpdateProgressListener.onProgressChanged(newValue);
                }
            }
        };
    }

    public void dismiss() {
        // Any Throwable from Dialog.dismiss is swallowed, so closing never surfaces an error to
        // callers.
        try {
            super.dismiss();
        }
        catch (Throwable t) {
        }
    }

    public final void bindViews() {
        mTitleView = (TextView) findViewById(IdRes4.update_progress_dialog_title);
        mStatusPercentView = (TextView) findViewById(IdRes4.update_progress_dialog_status);
        mClickButton = (TextView) findViewById(IdRes4.update_progress_dialog_btn);
        mProgressBar = (ProgressBar) findViewById(IdRes4.update_progress_dialog_progress_bar);
        // The dialog registers itself for its own dismiss and cancel events.
        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    /**
     * On Android a cancel is followed by a dismiss, so with a listener set, onDismissed can arrive
     * from both onCancel and onDismiss.
     */
    public void onCancel(DialogInterface dialog) {
        if (mUpdateProgressListener != null) {
            mUpdateProgressListener.onDismissed();
        }
    }

    public void onClick(View v) {
        if (v.getId() == IdRes4.update_progress_dialog_btn && mUpdateProgressListener != null) {
            mUpdateProgressListener.onRetry();
        }
    }

    public void onDismiss(DialogInterface dialog) {
        if (mUpdateProgressListener != null) {
            mUpdateProgressListener.onDismissed();
        }
    }

    public void show() {
        super.show();
        // Reopening resets the bar and text to 0 and zeroes the tween's fields, so the next
        // animation starts from 0 instead of from the previous session's value.
        setProgress(0, false);
        showStatusPercent(0);
        if (mProgressTween != null) {
            mProgressTween.startTime = 0L;
            mProgressTween.startValue = 0L;
            mProgressTween.currentValue = 0L;
            mProgressTween.targetValue = 0L;
            mProgressTween.elapsedTime = 0L;
        }
    }

    public void setDialogTitle(CharSequence title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setMaxProgress(int max) {
        // small maxima are scaled up so the animated progress looks smooth
        mProgressScaled = max < 100;
        if (mProgressBar != null) {
            mProgressBar.setMax(mProgressScaled ? max * 100 : max);
        }
    }

    public void showStatusPercent(int percent) {
        if (mStatusPercentView != null) {
            String statusFormat = mContext.getString(AntivirusStrings.av_dialog_updating_db_status);
            // Locale.US keeps the digits ASCII on any device locale; the percent sign is appended
            // after formatting, so the format string needs no escaped %.
            String statusString = String.format(Locale.US, statusFormat, percent);
            statusString += "%";
            mStatusPercentView.setText(statusString);
        }
    }

    public void setProgress(int progress, boolean isAnimated) {
        // Scaling applies only on the animated path; a non-animated call must already pass bar
        // units, as the tween's onUpdate does.
        if (isAnimated) {
            if (mProgressTween != null) {
                if (mProgressScaled) {
                    progress = progress * 100;
                }
                mProgressTween.animateTo(progress);
            }
        }
        else {
            if (mProgressBar != null) {
                mProgressBar.setProgress(progress);
            }
        }
    }

    public interface UpdateProgressListener {
        void onComplete();

        void onDismissed();

        void onProgressChanged(long progress);

        void onRetry();
    }
}
