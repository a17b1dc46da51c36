/*
 * Plays a cleaning-result sequence. A spinning icon and a circular progress run while a counter
 * climbs to the junk size; then both icons fade, a view slides to a target position, and the
 * listener receives onAnimationFinished. initView wires the views and animators at construction,
 * and startCountAnimation starts the run. The fade starts from the progress view's finish callback
 * or from finishIfReady, and when the fade ends it starts the slide. autoFinish decides both the
 * spinner's style and whether the fade starts by itself once progress ends.
 */
package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.R;

import dalvora.CircleLoadingView;

public class CleanResultView extends FrameLayout {
    public Context context;
    public ImageView spinnerIcon; // 旋转的图标
    public TextView titleView; // 标题文本
    public CircleLoadingView progressView; // 进度动画组件
    public ImageView doneIcon;  // 完成后显示的图标
    public View movingView = null;
    public TextView resultTitleView = null;
    public TextView resultSummaryView = null;
    public ValueAnimator spinAnimator;
    /**
     * Both stay -1 until startFadeOut captures the moving view's current Y and the target Y.
     * startSlideAnimation reads them, so the slide depends on the fade having started first.
     */
    public float startY = -1;
    public float endY = -1;
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator slideAnimator;
    /**
     * Set when the progress view reports its animation ended; finishIfReady uses it to choose
     * between fading now and fading later.
     */
    public boolean animationDone = false;
    /**
     * When true, the fade starts as soon as progress ends and the spinner makes one accelerating
     * pass. When false, the spinner loops until finishIfReady is called.
     */
    public boolean autoFinish = true;
    public ValueAnimator.AnimatorUpdateListener rotateListener;
    public ValueAnimator.AnimatorUpdateListener fadeListener;

    public long junkSize;
    public ImageView closeButton;
    public CleanResultView.ResultListener callback;
    /**
     * Delay in ms, which initView replaces with 800 or 500 from config. It lengthens the spin and
     * count runs and postpones the fade.
     */
    public long animDelay = 500;

    public CleanResultView(Context context) {
        super(context);
        initView(context);
    }

    public void setCallback(CleanResultView.ResultListener callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds spinAnimator for the new mode. Call this before startCountAnimation, which starts
     * whichever spinAnimator exists at that moment.
     */
    public void setFinishCleaningAnimAutomatically(boolean autoFinish) {
        this.autoFinish = autoFinish;
        setupSpinAnimator();
    }

    public void setJunkSize(long swapMemorySize) {
        this.junkSize = swapMemorySize;
    }

    public void setResultSummary(CharSequence summary) {
        // TextUtils.isEmpty also treats null as empty, so null or "" hides the summary line.
        if (!TextUtils.isEmpty(summary)) {
            resultSummaryView.setVisibility(View.VISIBLE);
            resultSummaryView.setText(summary);
        } else {
            resultSummaryView.setVisibility(View.GONE);
        }

    }

    public void setResultTitleVisible(boolean visible) {
        if (resultTitleView != null) {
            resultTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(int title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void showDoneState() {
        spinnerIcon.setImageResource(2131232299);
        titleView.setText(2131821887);
        doneIcon.setVisibility(View.VISIBLE);
    }

    public ValueAnimator countAnimator;
    public ValueAnimator.AnimatorUpdateListener countListener;

    /**
     * Splits junkSize into a number part and a unit part. The counter animates the number up from
     * 0 and appends the unit on each frame. The animator and the parts it captures are built only
     * on the first call, so a later setJunkSize does not change the target; repeat calls replay
     * the same run.
     */
    public void startCountAnimation() {
        String[] sizeParts = FileSizeFormatter.formatSizeParts(junkSize);
        spinAnimator.start();
        progressView.startAnimations();
        if (countAnimator == null) {
            countListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (resultTitleView != null) {
                        float value = (Float) animation.getAnimatedValue();
                        resultTitleView.setText(FileSizeFormatter.formatDecimal(value) + sizeParts[1]);
                    }
                }
            };
            // Float.valueOf needs sizeParts[0] to be a plain number. The duration equals the
            // auto-mode spinner's, so both end together: for example, an anim time of 2000 ms with
            // a delay of 800 gives 3300 ms.
            countAnimator = ValueAnimator.ofFloat(0f, Float.valueOf(sizeParts[0]));
            countAnimator.addUpdateListener(countListener);
            countAnimator.setDuration(progressView.getAnimTime() + 500L + animDelay);
        }
        countAnimator.start();

    }

    /**
     * Built and started only once; a second call does nothing. Both the end callback and the
     * cancel callback report onAnimationFinished, so the listener hears about the slide finishing
     * in either case.
     */
    public final void startSlideAnimation() {
        if (slideAnimator == null) {
            slideAnimator = ValueAnimator.ofFloat(startY, endY);
            slideAnimator.setDuration(1000L);
            slideAnimator.setInterpolator(new DecelerateInterpolator());
            slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animator) {
                    movingView.setY((Float) animator.getAnimatedValue());
                }
            });
            slideAnimator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationCancel(Animator animation) {
                    if (callback != null) {
                        callback.onAnimationFinished();
                    }
                }

                public void onAnimationEnd(Animator animation) {
                    if (callback != null) {
                        callback.onAnimationFinished();
                    }
                }
            });

            slideAnimator.start();
        }

    }

    /**
     * Fixes the slide's endpoints before the fade runs. The end is the target view's Y minus half
     * the moving view's height, using integer halving, so the moving view's center lands on the
     * target's top edge. Example: target Y 600 and height 201 give an end Y of 500.
     */
    public final void startFadeOut() {
        startY = movingView.getY();
        endY = findViewById(2131298099).getY() - movingView.getHeight() / 2;
        fadeOutAnimator.start();
    }

    public final void setupSpinAnimator() {
        if (autoFinish) {
            // Turns 1240 degrees with acceleration over the same span as the counter, so the icon
            // speeds up and stops when counting ends.
            spinAnimator = ValueAnimator.ofFloat(0.0F, 1240.0F);
            spinAnimator.setInterpolator(new AccelerateInterpolator());
            spinAnimator.addUpdateListener(rotateListener);
            spinAnimator.setDuration(progressView.getAnimTime() + 500L + animDelay);
        } else {
            // Turns one linear revolution per 600 ms, and repeat count -1 repeats it until the
            // animator is cancelled.
            spinAnimator = ValueAnimator.ofFloat(0.0F, 360.0F);
            spinAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.setRepeatCount(-1);
            spinAnimator.addUpdateListener(rotateListener);
            spinAnimator.setDuration(600L);
        }
    }

    /**
     * rotateListener is created first because setupSpinAnimator attaches it. The fade drives the
     * alpha of both icons from 1 to 0 over 500 ms after animDelay. When the fade ends it starts
     * the slide; if the fade is cancelled, it reports onAnimationFinished instead.
     */
    public final void setupAnimators() {
        rotateListener = new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                spinnerIcon.setRotation((Float) animation.getAnimatedValue());
            }
        };
        setupSpinAnimator();
        fadeListener = new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (Float) animation.getAnimatedValue();
                spinnerIcon.setAlpha(alpha);
                doneIcon.setAlpha(alpha);
            }
        };
        fadeOutAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        fadeOutAnimator.addUpdateListener(fadeListener);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationCancel(Animator animation) {
                if (callback != null) {
                    callback.onAnimationFinished();
                }
            }

            public void onAnimationEnd(Animator animation) {
                startSlideAnimation();
            }
        });
        fadeOutAnimator.setDuration(500L);
        fadeOutAnimator.setStartDelay(animDelay);
    }


    /**
     * Only acts in manual mode and returns at once when autoFinish is already true. If progress
     * has not ended yet, setting autoFinish lets the progress callback start the fade later;
     * otherwise the fade starts now. The looping spinner is not rebuilt here.
     */
    public void finishIfReady() {
        if (autoFinish) {
            return;
        }

        if (!animationDone) {
            autoFinish = true;
        } else {
            startFadeOut();
        }
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(context, 2131492969, this);
        // A value of 1, which is also the default, gives an 800 ms delay; any other value gives
        // 500 ms.
        int animTime = ConfigStore3.getInt("common_result_priority.prop", "result_anim_time_islong", 1);
        if (animTime == 1) {
            animDelay = 800;
        } else {
            animDelay = 500;
        }

        spinnerIcon = findViewById(2131298102);
        progressView = findViewById(2131298097);
        titleView = findViewById(2131299317);
        titleView.setText(2131821305);
        titleView.setTextColor(getResources().getColor(R.color.white));
        doneIcon = findViewById(2131298106);
        movingView = findViewById(2131298104);
        resultTitleView = findViewById(2131298105);
        resultSummaryView = findViewById(2131298103);
        resultTitleView.setTextColor(getResources().getColor(R.color.white));
        resultSummaryView.setTextColor(getResources().getColor(R.color.white));
        findViewById(2131298095);
        // Must follow the view lookups, because setupSpinAnimator reads progressView's animation
        // time.
        setupAnimators();
        // Marks progress as done. In auto mode the fade starts here; otherwise it waits for
        // finishIfReady.
        progressView.setiListener(new CircleLoadingView.OnAnimationFinishListener() {
            public void onAnimationFinished() {
                animationDone = true;
                if (autoFinish) {
                    startFadeOut();
                }
            }
        });
        closeButton = findViewById(2131297373);
        closeButton.setImageResource(2131231764);
        closeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCloseClick();
                }
            }
        });

    }

    /**
     * Stops each animator that is running or started, then stops the progress view. Cancelling a
     * started fade or slide also reaches onAnimationFinished through their listeners.
     */
    public void cancelAnimations() {
        if (spinAnimator != null && spinAnimator.isRunning()) {
            spinAnimator.cancel();
        }

        if (fadeOutAnimator != null && fadeOutAnimator.isStarted()) {
            fadeOutAnimator.cancel();
        }

        if (slideAnimator != null && slideAnimator.isStarted()) {
            slideAnimator.cancel();
        }

        if (countAnimator != null && countAnimator.isStarted()) {
            countAnimator.cancel();
        }

        if (progressView != null) {
            progressView.stopAnimations();
        }

    }

    public interface ResultListener {
        void onCloseClick();

        void onAnimationFinished();
    }

}
